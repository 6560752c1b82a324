/*
 * Headless platform fragment that starts activities for a result. It maps each request code to its
 * callback in a SparseArray and, when onActivityResult arrives with that code, removes the
 * callback and calls it.
 */
package com.kf.universal.base.router;

import android.app.Fragment;
import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import java.util.Random;

public class RouterFragment extends Fragment {

  public Random random;
  public SparseArray<ActivityLauncher.Callback> callbacks;

  public RouterFragment() {
    callbacks = new SparseArray<>();
    random = new Random();
  }

  public static RouterFragment newInstance() {
    return new RouterFragment();
  }

  public final int generateRequestCode() {
    int requestCode;
    int retries = 0;
    do {
      // Codes fall in 0 to 65534. A code that already has a callback is drawn again, for at most
      // ten draws in total.
      requestCode = random.nextInt(65535);
      retries++;
    } while (callbacks.indexOfKey(requestCode) >= 0
        && retries < 10);
    return requestCode;
  }

  public void startWithCallback(Intent intent, ActivityLauncher.Callback callback) {
    int requestCode = generateRequestCode();
    callbacks.put(requestCode, callback);
    startActivityForResult(intent, requestCode);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Retaining the instance keeps the callback map alive when the activity is recreated for a
    // configuration change.
    setRetainInstance(true);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    ActivityLauncher.Callback callback = callbacks.get(requestCode);
    callbacks.remove(requestCode);
    if (callback != null) {
      callback.onResult(resultCode, data);
    }
  }
}
