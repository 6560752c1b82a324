/*
 * A single shared sender. The configurer first fills the builder and records any problems in an
 * error list; then the NotificationManager posts the builder. The group summary is handled before
 * the member is posted, so it already exists under tag group and id 0 when the member appears.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.util.Log;

import com.peltelin.driver.app.HHDriverApplication;

import java.util.ArrayList;
import java.util.List;

import app.notify.BuilderConfigurer;
import app.notify.NotificationHelper.ExtendedBuilder;

/**
 * Posts the app's notifications: the configurer fills the builder, which is posted under its channel
 * tag with its display order as id. A builder with a group key joins that group, whose summary is
 * posted once.
 */
public class NotificationSender {
    private static final String TAG = "NotificationSender";
    public static final int GROUP_SUMMARY_ID = 0;

    private static final NotificationSender INSTANCE = new NotificationSender();

    public static NotificationSender getInstance() {
        return INSTANCE;
    }

    /** Nothing is posted when the configurer reports an error. */
    public void send(ExtendedBuilder builder, BuilderConfigurer configurer) {
        List<String> errors = new ArrayList<>();
        // The debug flag is true only when tag NotificationSender is loggable at DEBUG, so the
        // configurer's extra output follows that log level.
        configurer.configure(Log.isLoggable(TAG, Log.DEBUG), builder, errors);
        if (!errors.isEmpty()) {
            Log.w(TAG, "notification not sent: " + errors);
            return;
        }
        Context context = HHDriverApplication.getInstance();
        NotificationManager manager = NotificationHelper.getNotificationManager(context);
        if (manager == null) {
            return;
        }
        String group = builder.getGroupKey();
        if (group != null) {
            builder.setGroup(group);
            // Checked first so that an existing summary is not posted again for each member. A
            // null summary leaves the group without one.
            if (!NotificationHelper.hasNotification(manager, group, GROUP_SUMMARY_ID)) {
                Notification summary = NotificationHelper.buildGroupNotification(context, group, builder);
                if (summary != null) {
                    manager.notify(group, GROUP_SUMMARY_ID, summary);
                }
            }
        }
        // notify replaces any notification with the same tag and id, so two builders sharing a
        // channel tag and display order show as one.
        manager.notify(builder.getChannelTag(), builder.getDisplayOrder(), builder.build());
    }
}
