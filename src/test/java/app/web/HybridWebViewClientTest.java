/*
 * Checks HybridWebViewClient's request interception and URL loading. For GET requests in any
 * letter case, shouldInterceptRequest serves a file from the app's offline_pkg folder, laid out by
 * host and decoded path, and records the URL as a hit. Anything else returns null so the WebView
 * loads it, and is recorded as a miss. shouldOverrideUrlLoading opens listed app schemes with an
 * ACTION_VIEW intent, or shows a toast when nothing can open them, but only while the WebView
 * shows a page the scheme router knows. Apk links go to a browser.
 */
package app.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebView;

import com.didi.onehybrid.FusionEngine;
import com.didichuxing.apollo.sdk.Apollo;

import org.json.JSONObject;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Map;

/** The hybrid WebView client feeding the chain SchemeInterceptor -> ResourceCacheHandler. */
@RunWith(RobolectricTestRunner.class)
public class HybridWebViewClientTest {
    private Application app;
    private WebView webView;

    @Before
    public void setUp() throws Exception {
        app = RuntimeEnvironment.getApplication();
        // The schemes are given as one comma-separated string in this toggle's param; links whose
        // scheme is not listed are not opened as apps.
        Apollo.setToggle("passenger_fusion_scheme_intent", true, new JSONObject().put("scheme", "weixin://,,alipays://"));
        // Pages under this prefix count as router pages, and scheme links are handled only while
        // one of them is loaded.
        FusionEngine.instance().schemeRouter().register("https://page.test/");
        webView = new WebView(app);
    }

    /**
     * A minimal request stub: only the URL and method vary, and the other getters return fixed
     * sub-resource values.
     */
    private static WebResourceRequest request(String url, String method) {
        return new WebResourceRequest() {
            @Override public Uri getUrl() { return Uri.parse(url); }
            @Override public boolean isForMainFrame() { return false; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public String getMethod() { return method; }
            @Override public Map<String, String> getRequestHeaders() { return Collections.emptyMap(); }
        };
    }

    @Test
    public void offlineBundleServesPackagedFile() throws Exception {
        // The cache path is offline_pkg, then the host, then the URL path with %20 decoded to a
        // space and the query dropped, so the URL below maps to this file.
        File file = new File(app.getFilesDir(), "offline_pkg/h5.page.test/app/main file.js");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "var a = 1;".getBytes(StandardCharsets.UTF_8));
        HybridWebViewClient client = new HybridWebViewClient();
        String url = "https://h5.page.test/app/main%20file.js?v=3";

        // Lower-case get is served too, so the method check ignores case.
        WebResourceResponse response = client.shouldInterceptRequest(webView, request(url, "get"));

        // The mime type follows the .js extension. The response also carries an offline source
        // marker and an open CORS header.
        assertEquals("application/x-javascript", response.getMimeType());
        assertEquals("UTF-8", response.getEncoding());
        assertEquals(200, response.getStatusCode());
        assertEquals("offline", response.getResponseHeaders().get("fusion_source"));
        assertEquals("*", response.getResponseHeaders().get("Access-Control-Allow-Origin"));
        assertEquals("var a = 1;", new String(response.getData().readAllBytes(), StandardCharsets.UTF_8));
        // The hit list keeps the full request URL, including the query.
        assertEquals(Collections.singletonList(url), client.getRuntimeInfo().hitUrls);
        assertTrue(client.getRuntimeInfo().missUrls.isEmpty());
    }

    @Test
    public void missAndOtherMethodsGoToTheWebViewReportedOnce() {
        HybridWebViewClient client = new HybridWebViewClient();
        String missing = "https://h5.page.test/none.js";

        // A missing file, a POST and a file URL all fall through to the WebView.
        assertNull(client.shouldInterceptRequest(webView, request(missing, "GET")));
        assertNull(client.shouldInterceptRequest(webView, request("https://h5.page.test/form", "POST")));
        assertNull(client.shouldInterceptRequest(webView, request("file:///android_asset/a.js", "GET")));

        // Each fall-through is recorded once, in request order.
        assertEquals(3, client.getRuntimeInfo().missUrls.size());
        assertEquals(missing, client.getRuntimeInfo().missUrls.get(0));
        assertTrue(client.getRuntimeInfo().hitUrls.isEmpty());
    }

    @Test
    public void callbacksRunDownTheChainToItsEnd() {
        DelegatingWebHandler handler = new HybridWebViewClient().getHandler();

        // The chain is two handlers long: the first one's next handler has no next.
        assertNull(handler.getNextHandler().getNextHandler());
        // Once a callback reaches the end of the chain unhandled, prompts and alerts return false
        // and URL interception returns null.
        assertFalse(handler.onJsPrompt(null, "https://page.test", "q", "", () -> null));
        assertFalse(handler.onJsAlert(null, "https://page.test", "m", () -> null));
        assertNull(handler.shouldInterceptRequestUrl(null, "https://page.test/a.js"));
    }

    @Test
    public void schemeLinkOnRouterPageOpensApp() {
        HybridWebViewClient client = new HybridWebViewClient();
        // The loaded page must be a router page for scheme links to open apps.
        webView.loadUrl("https://page.test/home");

        assertTrue(client.shouldOverrideUrlLoading(webView, "alipays://pay?id=9"));

        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("alipays://pay?id=9", started.getDataString());
        // The intent is started from the application context, which Android allows only with
        // FLAG_ACTIVITY_NEW_TASK.
        assertTrue((started.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
    }

    @Test
    public void apkLinkGoesToBrowserOtherLinksToNextHandler() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        webView = new WebView(activity);
        HybridWebViewClient client = new HybridWebViewClient();
        webView.loadUrl("https://page.test/home");

        // An .apk link is handed to a browsable intent and consumed; other file types such as .zip
        // are not.
        assertTrue(client.shouldOverrideUrlLoading(webView, "https://cdn.page.test/driver.apk"));
        assertTrue(shadowOf(activity).getNextStartedActivity().hasCategory(Intent.CATEGORY_BROWSABLE));
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://cdn.page.test/logs.zip"));
        // Ordinary links on the router host return false, so the WebView loads them itself.
        assertFalse(client.shouldOverrideUrlLoading(webView, "https://page.test/next"));

        // On a page outside the router prefix, even a listed scheme is left alone and no activity
        // starts.
        webView.loadUrl("https://other.test/home");
        assertFalse(client.shouldOverrideUrlLoading(webView, "weixin://open"));
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void schemeOfMissingAppShowsToast() {
        // Makes Robolectric check that a started intent resolves, so an intent with no app behind
        // it fails and the toast path runs.
        shadowOf(app).checkActivities(true);
        HybridWebViewClient client = new HybridWebViewClient();
        webView.loadUrl("https://page.test/home");

        // The link is still consumed even though no app opened.
        assertTrue(client.shouldOverrideUrlLoading(webView, "weixin://open"));
        assertEquals("应用未安装", ShadowToast.getTextOfLatestToast());
    }
}
