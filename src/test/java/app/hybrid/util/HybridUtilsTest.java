/*
 * Covers two kinds of helper. mergeExtras returns a new JSON object with one key added or replaced
 * and leaves its source untouched. The WebView release helpers detach the view from its parent,
 * load a javascript: URL and destroy it. Each release helper returns false for null and true once
 * the work is done.
 */
package app.hybrid.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.webkit.WebView;
import android.widget.FrameLayout;

import com.didi.onehybrid.container.FusionWebView;

import kotlin.Pair;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HybridUtilsTest {

    @Test
    public void mergeExtrasCopiesAndOverrides() throws Exception {
        JSONObject src = new JSONObject().put("a", 1).put("k", "old");

        JSONObject merged = JsonUtils.mergeExtras(src, new Pair<>("k", "new"));

        // The pair's value replaces the existing "k", and the untouched key "a" is carried over
        // into the new object.
        assertEquals("{\"a\":1,\"k\":\"new\"}", JsonUtils.toJsonString(merged));
        assertEquals("old", src.getString("k"));
        // JSONObject refuses NaN values, and mergeExtras answers with null in that case rather
        // than throwing.
        assertNull(JsonUtils.mergeExtras(src, new Pair<>("n", Double.NaN)));
    }

    @Test
    public void releaseDetachesAndDestroys() {
        FrameLayout parent = new FrameLayout(RuntimeEnvironment.getApplication());
        WebView view = new WebView(RuntimeEnvironment.getApplication());
        parent.addView(view);

        assertTrue(WebViewUtils.releaseWebView(view));

        assertEquals(0, parent.getChildCount());
        assertTrue(shadowOf(view).wasDestroyCalled());
        // The last URL loaded before destroy is a javascript: URL.
        assertTrue(shadowOf(view).getLastLoadedUrl().startsWith("javascript:"));
        assertFalse(WebViewUtils.releaseWebView(null));

        FusionWebView fusion = new FusionWebView(RuntimeEnvironment.getApplication());
        assertTrue(WebViewUtils.releaseFusionWebView(fusion));
        assertTrue(shadowOf(fusion).wasDestroyCalled());
        assertFalse(WebViewUtils.releaseFusionWebView(null));
    }
}
