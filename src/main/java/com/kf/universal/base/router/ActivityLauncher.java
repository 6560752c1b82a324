/*
 * Starts activities for a result and hands each result to a callback given with that call, instead
 * of to the caller's onActivityResult. A launcher attaches a headless fragment tagged
 * ActivityLauncher to the activity, or reuses one already there, and forwards every start to it.
 * The fragment stores the callback under a random request code and calls it when the result
 * returns. Each constructor sets just one router field, the support one or the platform one.
 */
package com.kf.universal.base.router;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

/**
 * Adds a headless router fragment to the activity and routes its onActivityResult to the
 * callback passed when the activity was started.
 */
public class ActivityLauncher {

  public interface Callback {

    void onResult(int resultCode, Intent data);
  }

  public static final String TAG = "ActivityLauncher";

  public RouterFragment routerFragment;
  public RouterFragmentV4 routerFragmentV4;
  public Context context;

  public static ActivityLauncher fromFragmentActivity(FragmentActivity activity) {
    return new ActivityLauncher(activity);
  }

  /**
   * Uses the fragment's host activity, so the router fragment is attached to that activity, not to
   * the fragment.
   */
  public static ActivityLauncher fromFragment(Fragment fragment) {
    return fromFragmentActivity(fragment.getActivity());
  }

  /**
   * An argument whose static type is Activity takes the platform-fragment path even when it is a
   * FragmentActivity at run time, because Java picks the overload at compile time.
   */
  public static ActivityLauncher fromActivity(Activity activity) {
    return new ActivityLauncher(activity);
  }

  public ActivityLauncher(FragmentActivity activity) {
    context = activity;
    routerFragmentV4 = getOrAddSupportRouter(activity);
  }

  public ActivityLauncher(Activity activity) {
    context = activity;
    routerFragment = getOrAddRouter(activity);
  }

  public final RouterFragmentV4 findSupportRouter(FragmentActivity activity) {
    FragmentManager fm = activity.getSupportFragmentManager();
    return (RouterFragmentV4) fm.findFragmentByTag(TAG);
  }

  public final RouterFragmentV4 getOrAddSupportRouter(FragmentActivity activity) {
    RouterFragmentV4 router = findSupportRouter(activity);
    if (router == null) {
      router = RouterFragmentV4.newInstance();
      FragmentManager manager = activity.getSupportFragmentManager();
      manager.beginTransaction().add(router, TAG).commitAllowingStateLoss();
      // Running the pending add at once makes the fragment attached and findable by tag before
      // this method returns. A second launcher on the same activity then reuses it, and
      // startActivityForResult can be called right away.
      manager.executePendingTransactions();
    }
    return router;
  }

  public final RouterFragment findRouter(Activity activity) {
    android.app.FragmentManager fm = activity.getFragmentManager();
    return (RouterFragment) fm.findFragmentByTag(TAG);
  }

  public final RouterFragment getOrAddRouter(Activity activity) {
    RouterFragment routerFragment = findRouter(activity);
    if (routerFragment == null) {
      routerFragment = RouterFragment.newInstance();
      android.app.FragmentManager manager = activity.getFragmentManager();
      manager.beginTransaction().add(routerFragment, TAG).commitAllowingStateLoss();
      manager.executePendingTransactions();
    }
    return routerFragment;
  }

  public void startActivity(Class<?> clz, Callback callback) {
    startWithCallback(new Intent(context, clz), callback);
  }

  public void startWithCallback(Intent intent, Callback callback) {
    // The support router is tried first; the exception is reached only when neither router field
    // is set.
    if (routerFragmentV4 != null) {
      routerFragmentV4.startWithCallback(intent, callback);
    } else if (routerFragment != null) {
      routerFragment.startWithCallback(intent, callback);
    } else {
      throw new RuntimeException("please do init first!");
    }
  }
}
