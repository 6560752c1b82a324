/*
 * Checks what the application start wired into the API layer and the hybrid web engine. Nothing is
 * initialized here: both tests read the registered objects back through their singletons, so they
 * only observe state that app start already created.
 */
package fusion.init;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.didi.onehybrid.FusionEngine;
import com.didi.sdk.business.api.ApiManager;
import com.didi.sdk.business.api.AppInfo;
import com.didi.sdk.business.api.ReqEnv;
import com.didi.sdk.business.api.SdkCallbacks;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** What the app start registered through FusionInitializer. */
@RunWith(RobolectricTestRunner.class)
public class FusionInitializerTest {

    @Test
    public void apiLayerCallbacksFromAppStart() {
        // These values are set after app start but before reading, so the asserted payHost and
        // bizCode show that the interceptor reads them on each call. For example, product id 7
        // appears as the middle part of "101-7-001".
        AppInfo.instance().setProductId(7);
        ReqEnv.instance().setPayHost("pay.local.test");
        SdkCallbacks.Interceptor callbacks = ApiManager.interceptor().current();

        assertEquals(2, callbacks.env());
        assertEquals("pay.local.test", callbacks.payHost());
        assertEquals("101-7-001", callbacks.bizCode());
        assertFalse(callbacks.userAgent().isEmpty());
    }

    @Test
    public void businessAgentAnswersTheEngine() {
        // Any URL is accepted for interception, here a throwaway test host.
        assertTrue(FusionEngine.instance().webHelper().shouldInterceptUrl(RuntimeEnvironment.getApplication(), "https://x.test"));
        // The agent adds no user agent text of its own.
        assertEquals(System.getProperty("http.agent", "Android"), FusionEngine.instance().webHelper().userAgent());
        assertTrue(FusionEngine.instance().jalnoVel().isOfflineEnabled());
    }
}
