/*
 * Starts an activity through ActivityLauncher from a FragmentActivity, then feeds a result back to
 * check that the registered callback receives both the result code and the data.
 */
package com.kf.universal.base.router;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class ActivityLauncherTest {

    @Test
    public void resultReachesTheCallbackOnce() {
        FragmentActivity activity = Robolectric.setupActivity(FragmentActivity.class);
        ActivityLauncher launcher = ActivityLauncher.fromFragmentActivity(activity);
        List<String> results = new ArrayList<>();
        launcher.startActivity(Activity.class, (code, data) -> results.add(code + " " + data.getStringExtra("r")));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity.class.getName(), started.getComponent().getClassName());
        shadowOf(activity).receiveResult(started, Activity.RESULT_OK, new Intent().putExtra("r", "paid"));
        // RESULT_OK is -1, which gives "-1 paid", and a single entry shows that the callback ran
        // once.
        assertEquals(List.of("-1 paid"), results);
        // After delivery the router fragment holds no callbacks, leaving nothing that could be
        // called a second time.
        assertEquals(0, launcher.routerFragmentV4.callbacks.size());
    }
}
