/*
 * Tests the network status reporter. With checks disabled it does nothing. With checks enabled, an
 * offline result sends one analytics event tagged with the current business state, and a second
 * report within the check interval is skipped. A helper replaces the active network's capabilities
 * through Robolectric shadows, which steers the online decision.
 */
package com.didichuxing.bigdata.dp.locsdk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;

import com.didi.flp.utils.ApolloProxy;
import com.didichuxing.bigdata.dp.locsdk.biz.BizManager;
import com.didichuxing.bigdata.dp.locsdk.biz.BizState;
import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetworkCapabilities;

@RunWith(RobolectricTestRunner.class)
public class DNetWorkUtilsTest {

    /**
     * Builds capabilities that contain only the listed values and attaches them to the current
     * active network.
     */
    private void capabilities(int... caps) {
        ConnectivityManager cm = (ConnectivityManager) RuntimeEnvironment.getApplication()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkCapabilities c = ShadowNetworkCapabilities.newInstance();
        for (int cap : caps) {
            shadowOf(c).addCapability(cap);
        }
        shadowOf(cm).setNetworkCapabilities(cm.getActiveNetwork(), c);
    }

    @Test
    public void offlineReportedWithBizStateAndThrottled() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        // Events are added from the reporter's background work, so a copy-on-write list lets the
        // test thread read them.
        List<Event> events = new CopyOnWriteArrayList<>();
        Omega.setListener(events::add);
        DNetWorkUtils utils = DNetWorkUtils.getInstance();
        utils.reportNetworkStatus(context);
        Thread.sleep(200);
        // The check runs in the background, and 200 ms gives it time to run; lastCheckTime stays 0
        // because no enabled config has been set yet.
        assertEquals(0, utils.lastCheckTime);

        ApolloProxy.NetworkCheckConfig config = new ApolloProxy.NetworkCheckConfig();
        config.enabled = true;
        // With a 60,000 ms interval, a second report in the same minute must be skipped.
        config.checkInterval = 60000;
        ApolloProxy.getInstance().setNetworkCheckConfig(config);
        utils.registerListener();
        BizManager.getInstance().changeBizState(BizState.START, "order", "serving");
        // INTERNET without VALIDATED: the generate_204 probe decides, and its host does not resolve
        capabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET);
        utils.reportNetworkStatus(context);
        // Waits up to 100 × 50 ms, or five seconds, for the first event.
        for (int i = 0; i < 100 && events.isEmpty(); i++) {
            Thread.sleep(50);
        }
        assertFalse(utils.networkOnline);
        assertEquals(OmegaUtils.EVENT_NETWORK_STATUS, events.get(0).getEventId());
        assertEquals("serving", events.get(0).getAllAttrs().get("biz_message"));
        assertEquals("START", events.get(0).getAllAttrs().get("biz_state"));
        long checked = utils.lastCheckTime;
        utils.reportNetworkStatus(context);
        Thread.sleep(200);
        // The second report falls within the interval, so neither the check time nor the event
        // count changes.
        assertEquals(checked, utils.lastCheckTime);
        assertEquals(1, events.size());
        ApolloProxy.getInstance().setNetworkCheckConfig(new ApolloProxy.NetworkCheckConfig());
    }

    @Test
    public void validatedNetworkIsOnlineWithoutProbe() {
        capabilities(NetworkCapabilities.NET_CAPABILITY_INTERNET, NetworkCapabilities.NET_CAPABILITY_VALIDATED);
        // When VALIDATED is present, the network counts as online without the probe.
        assertTrue(DNetWorkUtils.getInstance().isNetworkOnline(RuntimeEnvironment.getApplication()));
    }
}
