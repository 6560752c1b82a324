/*
 * Exercises RomUtil's ROM detection and its permission dialogs under Robolectric. ROM detection is
 * cached in the static romName, so the tests clear it before faking Build values. The dialog tests
 * start from an activity with notifications off and with prefs nulled, so no shown-count saved by
 * an earlier test carries over. Buttons are pressed through press, which idles the main looper so
 * work posted by a click has run before the assertions.
 */
package com.peltelin.driver.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.NotificationManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowBuild;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class RomUtilTest {

    /**
     * Builds a resumed activity whose NotificationManager reports notifications as disabled, and
     * nulls RomUtil's static prefs so the dialog counts are read fresh.
     */
    private Activity activityWithNotificationsOff() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf((NotificationManager) activity.getSystemService(Context.NOTIFICATION_SERVICE)).setNotificationsEnabled(false);
        RomUtil.prefs = null;
        return activity;
    }

    private static void press(AlertDialog dialog, int which) {
        dialog.getButton(which).performClick();
        // Idles the main looper so anything the click handler posted has run.
        shadowOf(android.os.Looper.getMainLooper()).idle();
    }

    @Test
    public void romFallsBackToManufacturerAndIsCached() {
        // Clearing the cache forces the next call to detect the ROM again.
        RomUtil.romName = null;
        ShadowBuild.setManufacturer("samsung");
        ReflectionHelpers.setStaticField(android.os.Build.class, "DISPLAY", "UP1A.231005");
        // Sets a DISPLAY value with no ROM marker, so detection is expected to fall back to the
        // manufacturer name.
        assertTrue(RomUtil.isRom(RomUtil.ROM_SAMSUNG));
        // The test expects unknown as the version when the ROM was found through the manufacturer.
        assertEquals("unknown", RomUtil.getRomVersion());
        ShadowBuild.setManufacturer("vivo");
        // The name is still SAMSUNG after the manufacturer changes to vivo, because the cached
        // name is used until romName is cleared.
        assertEquals("SAMSUNG", RomUtil.getRomName());
        RomUtil.romName = null;
        ReflectionHelpers.setStaticField(android.os.Build.class, "DISPLAY", "Flyme 9.2");
        // With the cache cleared and DISPLAY set to Flyme 9.2, the new detection reports Flyme.
        assertTrue(RomUtil.isFlyme());
        // The test expects 4.0 from getEmuiVersion on this Flyme build.
        assertEquals(4.0, RomUtil.getEmuiVersion(), 0);
    }

    @Test
    public void notificationDialogOpensSettingsAtMostThreeTimes() {
        Activity activity = activityWithNotificationsOff();
        RomUtil.showNotificationDialog(activity);
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Turn on notifications for Driver", shadowOf(dialog).getTitle().toString());
        // The positive button is expected to open the app's notification settings screen.
        press(dialog, DialogInterface.BUTTON_POSITIVE);
        Intent settings = shadowOf(activity).getNextStartedActivity();
        assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, settings.getAction());
        RomUtil.showNotificationDialog(activity);
        RomUtil.showNotificationDialog(activity);
        RomUtil.showNotificationDialog(activity);
        // The dialog is requested four times but shown only three times, because of the cap named
        // in the test.
        assertEquals(3, ShadowDialog.getShownDialogs().size());
    }

    @Test
    public void overlayConfirmOpensSettingsAndResultCallsBackThenAsksNotifications() {
        Activity activity = activityWithNotificationsOff();
        // Clears the saved dialog counts, so the notification dialog may still appear once the
        // overlay flow ends.
        activity.getSharedPreferences(RomUtil.PREFS_NAME_NOTIFICATION_DIALOG, 0).edit().clear().commit();
        int[] results = {0};
        RomUtil.showOverlayPermissionDialog(activity, "Show over other apps", true, () -> results[0]++);
        press((AlertDialog) ShadowAlertDialog.getLatestDialog(), DialogInterface.BUTTON_POSITIVE);
        // The overlay settings screen is started for a result, so its outcome comes back through
        // onActivityResult.
        Intent overlay = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, overlay.getAction());
        // Passing the result back with REQUEST_CODE_OVERLAY runs the callback once and then brings
        // up the notification dialog.
        RomUtil.onActivityResult(activity, RomUtil.REQUEST_CODE_OVERLAY, Activity.RESULT_OK, null);
        assertEquals(1, results[0]);
        assertEquals("Turn on notifications for Driver", shadowOf((AlertDialog) ShadowAlertDialog.getLatestDialog()).getTitle().toString());
    }

    @Test
    public void overlayCancelAsksNothingMore() {
        Activity activity = activityWithNotificationsOff();
        int[] results = {0};
        RomUtil.showOverlayPermissionDialog(activity, "Show over other apps", true, () -> results[0]++);
        press((AlertDialog) ShadowAlertDialog.getLatestDialog(), DialogInterface.BUTTON_NEGATIVE);
        assertNull(shadowOf(activity).getNextStartedActivityForResult());
        // Only the overlay dialog itself was shown: declining starts no settings screen, opens no
        // notification dialog and never runs the callback.
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        assertEquals(0, results[0]);
    }
}
