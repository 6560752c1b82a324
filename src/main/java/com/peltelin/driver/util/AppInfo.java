/*
 * Two static checks, both read fresh on each call: the system's per-app notification setting and a
 * boolean resource.
 */
package com.peltelin.driver.util;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.peltelin.driver.R;
import com.peltelin.driver.app.HHDriverApplication;

/** The app's notification state. */
public final class AppInfo {
    private AppInfo() {
    }

    public static boolean isNotificationEnabled(Context context) {
        return NotificationManagerCompat.from(context).areNotificationsEnabled();
    }

    /** Whether this build turns the prompt to enable notifications off. */
    public static boolean isNotificationDialogDisabled() {
        // Read from the application's resources, so its value follows the build's resource
        // qualifiers and overlays rather than any runtime setting.
        return HHDriverApplication.getInstance().getResources().getBoolean(R.bool.hh_notification_dialog_disabled);
    }
}
