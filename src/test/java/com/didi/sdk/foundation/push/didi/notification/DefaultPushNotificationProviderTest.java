/*
 * Checks that the push status notifications take their body text from the push info reported by
 * the shared PushService when that text is non-empty, and otherwise use the app's own strings. One
 * provider instance is read before and after a result callback is installed, so the provider must
 * look up the callback each time a notification is built.
 */
package com.didi.sdk.foundation.push.didi.notification;

import static org.junit.Assert.assertEquals;

import android.app.Notification;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.push.PushService;
import push.PushConfig;

@RunWith(RobolectricTestRunner.class)
public class DefaultPushNotificationProviderTest {

    /**
     * The callback lives on a process-wide singleton, so clearing it keeps the server text out of
     * later tests.
     */
    @After
    public void tearDown() {
        PushService.getInstance().setResultCallback(null);
    }

    private static String text(Notification n) {
        // Reads the body text; if the notification has no text extra, toString throws.
        return n.extras.getCharSequence(Notification.EXTRA_TEXT).toString();
    }

    @Test
    public void serverTextElseResourceText() {
        DefaultPushNotificationProvider provider = new DefaultPushNotificationProvider();
        assertEquals("Connecting…", text(provider.getConnectingNotification()));

        PushConfig.PushInfo info = new PushConfig.PushInfo() {
            public String connectedText() {
                return "Online now";
            }

            public String connectingText() {
                return "";
            }

            public String offlineText() {
                return null;
            }
        };
        // The outer lambda returns another lambda that yields info, so the provider reaches the
        // push info through two calls.
        PushService.getInstance().setResultCallback(() -> () -> info);
        assertEquals("Online now", text(provider.getConnectedNotification()));
        // An empty connectingText counts as missing, and a null offlineText also falls back to the
        // fixed text.
        assertEquals("Connecting…", text(provider.getConnectingNotification()));
        assertEquals("Offline, not receiving orders", text(provider.getOfflineNotification()));
    }
}
