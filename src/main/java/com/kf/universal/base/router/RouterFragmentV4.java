/*
 * Same request-code routing as RouterFragment, built on the androidx Fragment so that it attaches
 * through the support fragment manager.
 */
package com.kf.universal.base.router;

import android.content.Intent;
import android.os.Bundle;
import android.util.SparseArray;

import androidx.fragment.app.Fragment;

import java.util.Random;

/**
 * This is support version of RouterFragment.
 */

public class RouterFragmentV4 extends Fragment {

  public Random random;
  public SparseArray<ActivityLauncher.Callback> callbacks;

  public RouterFragmentV4() {
    callbacks = new SparseArray<>();
    random = new Random();
  }

  private int generateRequestCode() {
    int requestCode;
    int retries = 0;
    do {
      // Draws a code from 0 to 65534 and draws again while that code already has a callback,
      // stopping after ten draws. The bound keeps codes within the lower 16 bits that androidx
      // fragments accept for a request code.
      requestCode = random.nextInt(65535);
      retries++;
    } while (callbacks.indexOfKey(requestCode) >= 0
        && retries < 10);
    return requestCode;
  }

  public static RouterFragmentV4 newInstance() {
    return new RouterFragmentV4();
  }

  public void startWithCallback(Intent intent, ActivityLauncher.Callback callback) {
    int requestCode = generateRequestCode();
    callbacks.put(requestCode, callback);
    startActivityForResult(intent, requestCode);
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setRetainInstance(true);
  }

  @Override
  public void onActivityResult(int requestCode, int resultCode, Intent data) {
    super.onActivityResult(requestCode, resultCode, data);
    ActivityLauncher.Callback callback = callbacks.get(requestCode);
    // Removing the entry before the call means each code fires its callback at most once, and a
    // result whose code has no entry is ignored.
    callbacks.remove(requestCode);
    if (callback != null) {
      callback.onResult(resultCode, data);
    }
  }
}
