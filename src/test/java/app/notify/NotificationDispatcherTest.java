/*
 * Tests the notification dispatcher and the group helpers against Robolectric's
 * NotificationManager, whose active notifications are searched by tag and id. A configurer lambda
 * fills the extended builder. The async path is awaited with a latch and then polled, while the
 * synchronous deliver path is checked right away. The last test covers the summary's icon choice
 * and the tag-and-id check.
 */
package app.notify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.graphics.drawable.Icon;
import android.service.notification.StatusBarNotification;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.notification.NotificationSender;

@RunWith(RobolectricTestRunner.class)
public class NotificationDispatcherTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final NotificationManager manager =
            (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);

    private StatusBarNotification find(String tag, int id) {
        for (StatusBarNotification n : manager.getActiveNotifications()) {
            // Both tag and id must match. Calling equals on the wanted tag copes with a posted
            // notification whose tag is null.
            if (n.getId() == id && tag.equals(n.getTag())) {
                return n;
            }
        }
        return null;
    }

    @Test
    public void dispatchPostsNotificationAndGroupSummary() throws Exception {
        NotificationHelper.ExtendedBuilder builder = new NotificationHelper.ExtendedBuilder(context, "orders");
        CountDownLatch sent = new CountDownLatch(1);
        NotificationDispatcher.getInstance().setBuilder(builder).dispatchAsync((logger, b, errors) -> {
            ((NotificationHelper.ExtendedBuilder) b).setChannelTag("order").setGroupKey("trip").setDisplayOrder(3)
                    .setSmallIcon(android.R.drawable.stat_notify_chat)
                    .setContentTitle("New order");
            sent.countDown();
        });
        // The latch only shows that the configurer ran, and posting may still be pending. Hence
        // the poll of up to 50 tries of 20 ms, about one second.
        assertTrue(sent.await(5, TimeUnit.SECONDS));
        for (int i = 0; i < 50 && find("order", 3) == null; i++) {
            Thread.sleep(20);
        }

        Notification posted = find("order", 3).getNotification();
        assertEquals("New order", posted.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        assertEquals("trip", posted.getGroup());
        // The summary is posted with the group key as its tag and the fixed summary id, and it
        // takes its icon from the child's builder.
        Notification summary = find("trip", NotificationSender.GROUP_SUMMARY_ID).getNotification();
        assertTrue((summary.flags & Notification.FLAG_GROUP_SUMMARY) != 0);
        assertEquals(android.R.drawable.stat_notify_chat, summary.getSmallIcon().getResId());
    }

    @Test
    public void configurerErrorPostsNothing() {
        NotificationDispatcher.getInstance().setBuilder(new NotificationHelper.ExtendedBuilder(context, "orders"))
                .deliver((logger, b, errors) -> {
                    ((NotificationHelper.ExtendedBuilder) b).setChannelTag("bad").setSmallIcon(android.R.drawable.stat_notify_chat);
                    // Adding an error is enough for deliver to post nothing, even with a tag and
                    // an icon set.
                    errors.add("no title");
                });
        assertNull(find("bad", 0));
    }

    @Test
    public void activeCheckAndGroupIconRules() {
        NotificationHelper.ExtendedBuilder builder = new NotificationHelper.ExtendedBuilder(context, "orders");
        // A builder with no small icon gives no summary at all.
        assertNull(app.notification.NotificationHelper.buildGroupNotification(context, "g", builder));

        // After an Icon and then a resource id are set, the summary uses the resource id that was
        // set last.
        builder.setSmallIcon(Icon.createWithResource(context, android.R.drawable.stat_notify_error));
        builder.setSmallIcon(android.R.drawable.stat_notify_chat);
        Notification summary = app.notification.NotificationHelper.buildGroupNotification(context, "g", builder);
        assertEquals(android.R.drawable.stat_notify_chat, summary.getSmallIcon().getResId());

        manager.notify("a", 1, summary);
        // Tag a with id 1 was just posted, and changing either the tag or the id misses it.
        assertTrue(app.notification.NotificationHelper.hasNotification(manager, "a", 1));
        assertFalse(app.notification.NotificationHelper.hasNotification(manager, "b", 1));
        assertFalse(app.notification.NotificationHelper.hasNotification(manager, "a", 2));
    }
}
