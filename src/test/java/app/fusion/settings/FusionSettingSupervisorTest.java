/*
 * Checks how FusionSettingSupervisor combines the app-wide FusionEngine settings with the
 * per-business settings passed to its constructor: resources, business, an argument always null
 * here, and bridge. Business values win for headers and are appended to the user agent, and a
 * rewrite that returns null gives back the original URL. Bridge messages reach the global handler
 * before the business one, and offline interceptors list the global ones first. Engine and switch
 * state are global and set directly by each test.
 */
package app.fusion.settings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.didi.onehybrid.FusionEngine;
import com.didi.onehybrid.InvokeHandler;
import com.didi.onehybrid.jsbridge.InvokeMessage;
import com.didichuxing.apollo.sdk.Apollo;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.offline.OfflineBundleInterceptor;
import web.intercept.ResourceInterceptor;
import webview.WebPage;

@RunWith(RobolectricTestRunner.class)
public class FusionSettingSupervisorTest {

    /**
     * Fake business setting: headers and performance reports go to the caller's collections,
     * rewrite turns http: into https: and returns null for anything else, and it never intercepts
     * a URL.
     */
    private static FusionBusinessSetting business(Map<String, String> headers, List<String> reported) {
        return new FusionBusinessSetting() {
            @Override public Map<String, String> headers() { return headers; }
            @Override public String userAgent() { return "Biz/1"; }
            @Override public void reportPerformance(String url, JSONObject performance) { reported.add(url + performance); }
            @Override public String rewrite(String url) { return url.startsWith("http:") ? "https:" + url.substring(5) : null; }
            @Override public boolean shouldInterceptUrl(Context context, String url) { return false; }
        };
    }

    /**
     * Fake JalnoVel with fixed cacheable and default MIME sets and the given offline interceptor;
     * offline is off and no view is ever intercepted.
     */
    private static JalnoVel resources(Set<String> cache, Set<String> defaults, ResourceInterceptor interceptor) {
        return new JalnoVel() {
            @Override public Set<String> cacheMimeTypes() { return cache; }
            @Override public Set<String> defaultMimeTypes() { return defaults; }
            @Override public boolean isOfflineEnabled() { return false; }
            @Override public ResourceInterceptor offlineInterceptor() { return interceptor; }
            @Override public boolean shouldInterceptView(WebPage view, String url) { return false; }
        };
    }

    @Test
    public void businessSettingsOverGlobalOnes() throws Exception {
        // The global header k and the engine's channel, app key and version code are set on the
        // shared engine before the supervisor is built, so the asserts below can tell global
        // values from business ones.
        FusionEngine.instance().webHelper().putHeader("k", "global");
        FusionEngine.instance().engineConfig().set("store", "key9", 12);
        List<String> reported = new ArrayList<>();
        Map<String, String> bizHeaders = new HashMap<>();
        bizHeaders.put("k", "biz");
        bizHeaders.put("b", "1");
        FusionSettingSupervisor supervisor = new FusionSettingSupervisor(null, business(bizHeaders, reported), null, null);

        // For the shared key k, the business value biz replaces the global one, and the
        // business-only key b is added.
        assertEquals("biz", supervisor.getHeaders().get("k"));
        assertEquals("1", supervisor.getHeaders().get("b"));
        // The user agent is the engine's own, followed by a space and the business agent.
        assertEquals(FusionEngine.instance().webHelper().userAgent() + " Biz/1", supervisor.getUserAgent());
        assertEquals("https://a.test/x", supervisor.rewriteUrl("http://a.test/x"));
        // The business rewrite returns null for ftp:, and the supervisor then returns the URL
        // unchanged.
        assertEquals("ftp://a.test/x", supervisor.rewriteUrl("ftp://a.test/x"));
        // The business says no, but the app's agent registered at start says yes.
        assertTrue(supervisor.shouldInterceptUrl(RuntimeEnvironment.getApplication(), "https://a.test"));
        assertEquals("store", supervisor.getChannel());
        assertEquals("key9", supervisor.getAppKey());
        assertEquals(12, supervisor.getVersionCode());
        // The report reaches the business unchanged: the url followed by the JSON text.
        supervisor.reportPerformance("u", new JSONObject().put("t", 5));
        assertEquals(Collections.singletonList("u{\"t\":5}"), reported);
    }

    @Test
    public void hookUrlsComeFromTheSwitchWhitelist() throws Exception {
        Apollo.setToggle("fusion_url_protocol_hook", false, null);
        // With the switch off, no URL counts as a hook URL.
        assertFalse(new FusionSettingSupervisor(null, null, null, null).isHookUrl("https://a.test"));

        Apollo.setToggle("fusion_url_protocol_hook", true, new JSONObject().put("whitelist_android", "tel:,sms:"));
        FusionSettingSupervisor supervisor = new FusionSettingSupervisor(null, null, null, null);
        // "go tel:123" matches even though it does not begin with tel:, so the match is not
        // limited to the start of the URL; null is simply not a hook URL.
        assertTrue(supervisor.isHookUrl("go tel:123"));
        assertFalse(supervisor.isHookUrl("https://a.test"));
        assertFalse(supervisor.isHookUrl(null));
    }

    @Test
    public void bridgeCallsReachGlobalHandlerThenBusiness() {
        List<String> calls = new ArrayList<>();
        FusionEngine.instance().addBridgeHandler(new InvokeHandler() {
            @Override public void invoke(InvokeMessage m) { calls.add("global invoke " + m.function); }
            @Override public void callback(InvokeMessage m) { calls.add("global callback " + m.function); }
        });
        BridgeSetting business = new BridgeSetting() {
            @Override public void invoke(InvokeMessage m) { calls.add("biz invoke " + m.function); }
            @Override public void callback(InvokeMessage m) { calls.add("biz callback " + m.function); }
        };
        FusionSettingSupervisor supervisor = new FusionSettingSupervisor(null, null, null, business);

        supervisor.dispatchBridgeInvoke(new InvokeMessage("nav", "open"));
        supervisor.dispatchBridgeCallback(new InvokeMessage("nav", "done"));

        // Each message reaches the global handler first and then the business one, and invoke and
        // callback are never mixed.
        assertEquals(Arrays.asList("global invoke open", "biz invoke open", "global callback done", "biz callback done"), calls);
    }

    @Test
    public void cacheableTypesStayWithTheirSupervisor() {
        FusionSettingSupervisor withBusiness = new FusionSettingSupervisor(
                resources(new HashSet<>(Collections.singleton("text/html")), new HashSet<>(Collections.singleton("font/woff")), null),
                null, null, null);
        assertTrue(withBusiness.isCacheableMimeType("text/html"));
        assertTrue(withBusiness.isCacheableMimeType("font/woff"));
        // image/png is accepted even though neither set lists it.
        assertTrue(withBusiness.isCacheableMimeType("image/png"));

        FusionSettingSupervisor plain = new FusionSettingSupervisor(null, null, null, null);
        // A supervisor without business resources refuses font/woff and text/html yet accepts
        // text/css, so the first supervisor's sets did not carry over.
        assertFalse(plain.isCacheableMimeType("font/woff"));
        assertFalse(plain.isCacheableMimeType("text/html"));
        assertTrue(plain.isCacheableMimeType("text/css"));
    }

    @Test
    public void offlineInterceptorsGlobalFirstThenBusiness() {
        ResourceInterceptor business = new OfflineBundleInterceptor();
        List<ResourceInterceptor> list = new FusionSettingSupervisor(
                resources(Collections.emptySet(), Collections.emptySet(), business), null, null, null).getOfflineInterceptors();

        // The first entry comes from the global setup. The business interceptor is of the same
        // class but comes second, as the equality check shows.
        assertEquals(2, list.size());
        assertTrue(list.get(0) instanceof OfflineBundleInterceptor);
        assertEquals(business, list.get(1));
    }
}
