/*
 * Checks the forwarding wrappers of the hybrid web layer. Each one passes calls to a wrapped
 * adapter or interface, and the adapters in turn act on a platform object. Writes through
 * ForwardingWebResponse must land on the underlying WebResourceResponse. Adapters built around
 * null must answer with defaults instead of throwing, and the forwarding request and reporter must
 * pass each call on unchanged. getValue on each layer returns the wrapped platform object.
 */
package app.hybrid;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import android.net.Uri;
import android.webkit.WebResourceResponse;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayInputStream;
import java.util.Collections;
import java.util.Map;

import hybrid.cert.ClientCertRequestWrapper;
import hybrid.cert.WebResourceResponseAdapter;
import ua.RequestMetrics;

@RunWith(RobolectricTestRunner.class)
public class ForwardingAdaptersTest {

    @Test
    public void forwardedWritesReachThePlatformResponse() {
        WebResourceResponse platform = new WebResourceResponse("text/plain", "UTF-8", new ByteArrayInputStream(new byte[0]));
        ResponseWrapper response = new ForwardingWebResponse(new WebResourceResponseAdapter(platform));

        // Status code and reason phrase are set together; the code is then read from the platform
        // object and the reason through the wrapper, so both directions of forwarding are covered.
        response.setStatus(404, "Not Found");
        response.setMimeType("text/html");
        response.setResponseHeaders(Collections.singletonMap("a", "b"));

        assertEquals(404, platform.getStatusCode());
        assertEquals("Not Found", response.getReasonPhrase());
        assertEquals("text/html", platform.getMimeType());
        assertEquals("b", response.getResponseHeaders().get("a"));
        // getValue exposes the very same platform instance, so callers can hand it back to
        // platform APIs.
        assertSame(platform, response.getValue());
    }

    @Test
    public void adaptersWithoutPlatformObjectGiveDefaults() {
        // With no platform response held, the setter is ignored and the getters return -1 or null.
        WebResourceResponseAdapter response = new WebResourceResponseAdapter(null);
        response.setMimeType("text/html");
        assertEquals(-1, response.getStatusCode());
        assertNull(response.getMimeType());

        // The certificate request wrapper also tolerates a null platform request: cancel does
        // nothing, and port, host and value come back as -1, null and null.
        ClientCertRequest2 cert = new ForwardingClientCertRequest(new ClientCertRequestWrapper(null), RuntimeEnvironment.getApplication());
        cert.cancel();
        assertEquals(-1, cert.getPort());
        assertNull(cert.getHost());
        assertNull(cert.getValue());
    }

    @Test
    public void forwardingRequestAndReporterPassCallsOn() {
        // Every callback appends to one buffer, so the final string proves that each call arrived,
        // in order, with its argument.
        StringBuilder calls = new StringBuilder();
        ReportingCallback reporter = new ForwardingReporter(new ReportingCallback() {
            @Override public void allowReporting(boolean allow) { calls.append("allow=").append(allow); }
            @Override public void setReporting(boolean reporting) { calls.append(" reporting=").append(reporting); }
            @Override public void setReportingOverride(boolean reporting) { calls.append(" override=").append(reporting); }
            @Override public Object getValue() { return "platform"; }
        });
        reporter.allowReporting(true);
        reporter.setReporting(false);
        reporter.setReportingOverride(true);
        assertEquals("allow=true reporting=false override=true", calls.toString());
        assertEquals("platform", reporter.getValue());

        // Only the method, path, URL and redirect flag are asserted, so the null headers and
        // metrics returned by this stub are never read.
        WebRequest request = new ForwardingWebRequest(new WebRequest() {
            @Override public Uri getUrl() { return Uri.parse("https://a.test/p"); }
            @Override public String getMethod() { return "GET"; }
            @Override public Map<String, String> getRequestHeaders() { return null; }
            @Override public String getRequestPath() { return "/p"; }
            @Override public RequestMetrics getRequestMetrics() { return null; }
            @Override public Map<String, String> getExtraHeaders() { return null; }
            @Override public boolean isForMainFrame() { return true; }
            @Override public boolean isRedirect() { return false; }
            @Override public boolean hasGesture() { return false; }
            @Override public Object getValue() { return null; }
        });
        assertEquals("GET", request.getMethod());
        assertEquals("/p", request.getRequestPath());
        assertEquals("https://a.test/p", request.getUrl().toString());
        assertFalse(request.isRedirect());
    }
}
