/*
 * Wraps NotificationManager lookups and Notification.Builder setup in null-tolerant static
 * helpers. hasNotification scans active notifications for a tag and id match.
 * buildGroupNotification creates a group summary, and it succeeds only if applySmallIcon finds a
 * usable icon. getNotificationManager gives null instead of throwing, so callers must check its
 * result.
 */
package app.notification;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.os.Build;
import android.service.notification.StatusBarNotification;

import app.notify.NotificationHelper.ExtendedBuilder;
import com.peltelin.driver.util.IpAddressUtil;

public class NotificationHelper {
    public static StatusBarNotification[] getActiveNotifications(NotificationManager notificationManager, String tag) {
        // Returns all of this app's active notifications; matching on tag is left to callers such
        // as hasNotification.
        return notificationManager.getActiveNotifications();
    }

    public static boolean applySmallIcon(Notification.Builder builder, ExtendedBuilder extendedBuilder) {
        int smallIconRes = extendedBuilder.getSmallIconRes();
        int smallIconLevel = extendedBuilder.getSmallIconLevel();
        Icon smallIcon = extendedBuilder.getSmallIcon();
        // An Icon object takes priority over the resource id and level.
        if (smallIcon != null) {
            builder.setSmallIcon(smallIcon);
            return true;
        }
        // With res 5 and level 0 only the resource is set; with res 0 nothing is set, whatever the
        // level, and false tells the caller no icon exists.
        if (smallIconRes == 0 || smallIconLevel == 0) {
            if (smallIconRes == 0) {
                return false;
            }
            builder.setSmallIcon(smallIconRes);
            return true;
        }
        builder.setSmallIcon(smallIconRes, smallIconLevel);
        return true;
    }

    /**
     * Matches on tag and id; a null or empty array gives false.
     */
    public static boolean hasNotification(NotificationManager notificationManager, String tag, int id) {
        StatusBarNotification[] activeNotifications = getActiveNotifications(notificationManager, tag);
        if (activeNotifications == null || activeNotifications.length == 0) {
            return false;
        }
        int length = activeNotifications.length;
        for (int index = 0; index < length; index = index + 1) {
            // TextUtils.equals counts two nulls as equal, so a null tag matches untagged
            // notifications with the same id.
            if (activeNotifications[index].getId() == id
                    && android.text.TextUtils.equals(activeNotifications[index].getTag(), tag)) {
                return true;
            }
        }
        return false;
    }

    public static Notification buildGroupNotification(Context context, String group, ExtendedBuilder extendedBuilder) {
        Notification.Builder builder = new Notification.Builder(context);
        // The channel id is set only on API 26 and above, where notification channels exist.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            builder.setChannelId("Heytap PUSH");
        }
        builder.setGroup(group);
        builder.setGroupSummary(true);
        // Without a small icon the summary is not built and null is returned.
        if (applySmallIcon(builder, extendedBuilder)) {
            return builder.build();
        }
        return null;
    }

    public static NotificationManager getNotificationManager(Context context) {
        if (context != null) {
            try {
                return (NotificationManager) IpAddressUtil.getSystemService(context, Context.NOTIFICATION_SERVICE);
            } catch (Throwable ignored) {
                return null;
            }
        } else {
            return null;
        }
    }
}
