/*
 * Tests how the location provider singleton picks its implementation and how the VDR plugin
 * filters fixes. The v3 switch takes effect when getInstance builds the instance, so the test
 * clears the static instance, turns the switch on and builds. Fused fixes then arrive through the
 * native callback and reach the location callback. The plugin test checks that the native engine
 * runs between start and destroy, and that a tunnel flag raises a slope status. It also checks
 * that NaN or zero coordinates are dropped with a reported reason.
 */
package app.location;

import static org.junit.Assert.*;

import android.location.Location;

import com.didi.flp.utils.ApolloProxy;
import com.didi.flp.v3.FusionV3Provider;
import com.didi.flp.v3.UtilsKt;
import com.didi.flp.v3.VDRLocationPlugin;
import com.didi.flp.v3.jni.JniUtils;
import com.didi.flp.v3.jni.NativeUtils;
import com.didi.sdk.business.api.ServiceListeners;
import com.didichuxing.bigdata.dp.locsdk.common.DLocation;
import com.didichuxing.bigdata.dp.locsdk.common.DLocationExtraVDRInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class FusionLocationProviderTest {

    /**
     * A shared sink for every callback, so the order of its entries is the order of the events.
     */
    private final List<Object> out = new ArrayList<>();

    /**
     * Start and destroy hand work to the VDR thread, so a marker task queued behind it shows when
     * that work has finished; five seconds is the failure limit.
     */
    private static void awaitVdrThread() throws InterruptedException {
        CountDownLatch done = new CountDownLatch(1);
        UtilsKt.vdrThreadDispatcher().execute(done::countDown);
        assertTrue(done.await(5, TimeUnit.SECONDS));
    }

    @Test
    public void v3SwitchPicksTheVdrFusion() throws Exception {
        FusionLocationProvider.instance = null;
        ApolloProxy.getInstance().setV3Enabled(true);
        FusionLocationProvider provider = FusionLocationProvider.getInstance(RuntimeEnvironment.getApplication());
        // The provider built while the switch was on remains a FusionV3Provider after the switch
        // is turned off.
        ApolloProxy.getInstance().setV3Enabled(false);
        assertTrue(provider instanceof FusionV3Provider);
        provider.setLocationCallback(location -> out.add(location.getProvider() + " " + location.getLatitude()));
        provider.onNormalStart();
        awaitVdrThread();
        // A fix delivered through the native callback reaches the location callback with provider
        // "vdr"; stop comes after, so the single entry is that fix.
        NativeUtils.onNativeFuseLocation(new DLocation(39.9, 116.4, 5f, 0f, 1f));
        provider.stop();
        assertEquals(List.of("vdr 39.9"), out);

        // With the switch now off, a rebuilt instance is the default provider, and a platform
        // Location passed to onLocation goes to the legacy listener.
        FusionLocationProvider.instance = null;
        provider = FusionLocationProvider.getInstance(RuntimeEnvironment.getApplication());
        assertEquals(FusionLocationProvider.PROVIDER_DEFAULT, provider.getProviderType());
        provider.addLegacyListener(location -> out.add(location.getProvider()));
        provider.onNormalStart();
        provider.onLocation(new Location("gps"));
        assertEquals(List.of("vdr 39.9", "gps"), out);
    }

    @Test
    public void pluginDropsBadFixesAndReportsTunnels() throws Exception {
        // Dropped-fix reports carry their reason in the "reason" parameter, and only that event id
        // is collected.
        ServiceListeners.getInstance().registerListener((id, params) -> {
            if (id.equals("tech_flp_location_dropped")) out.add(params.get("reason"));
        });
        VDRLocationPlugin plugin = VDRLocationPlugin.Companion.getInstance();
        plugin.setLocationListener(location -> out.add(location.getLatitude()));
        plugin.setSlopeStatusCallBack(out::add);
        plugin.start();
        awaitVdrThread();
        assertTrue(JniUtils.isRunning());
        DLocation inTunnel = new DLocation(30.5, 114.3, 8f, 90f, 10f);
        inTunnel.putDLocationExtra(new DLocationExtraVDRInfo(1, 0));
        // Expected order in the sink: the tunnel fix is delivered as 30.5, then the slope status
        // TUNNEL_IN follows; the NaN fix is dropped with reason "Nan" and the 0,0 fix with reason
        // "Correct".
        NativeUtils.onNativeFuseLocation(inTunnel);
        NativeUtils.onNativeFuseLocation(new DLocation(Double.NaN, 114.3, 8f, 90f, 10f));
        NativeUtils.onNativeFuseLocation(new DLocation(0, 0, 8f, 90f, 10f));
        plugin.destroy();
        awaitVdrThread();
        assertFalse(JniUtils.isRunning());
        assertEquals(List.of(30.5, VDRLocationPlugin.SlopeStatusEnum.TUNNEL_IN, "Nan", "Correct"), out);
    }
}
