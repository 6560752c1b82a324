/*
 * Checks the interceptor that serves web resources from offline package files under the app's
 * files directory, at offline_pkg/host/path. Each test builds a stub chain whose proceed returns a
 * fixed response, so getting that same object back shows the request was passed on. The request
 * metrics show whether the offline copy was hit.
 */
package app.offline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;

import android.net.Uri;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.nio.file.Files;

import chain.ChainRequest;
import chain.ChainResponse;
import resource.ResponseBuilder;
import ua.RequestMetrics;
import web.intercept.ResourceInterceptor;

@RunWith(RobolectricTestRunner.class)
public class OfflineBundleInterceptorTest {

    /**
     * proceed ignores its argument and always returns next, which is null in the tests where a hit
     * is expected.
     */
    private static ResourceInterceptor.Chain chain(String url, RequestMetrics metrics, ChainResponse next) {
        ChainRequest request = new ChainRequest(Uri.parse(url), metrics);
        return new ResourceInterceptor.Chain() {
            @Override public ChainRequest request() { return request; }
            @Override public ChainResponse proceed(ChainRequest r) { return next; }
        };
    }

    @Test
    public void missHandsTheRequestOnAndRecordsNoHit() throws Exception {
        RequestMetrics metrics = new RequestMetrics();
        // A stale value of 5 must be reset to 0 on a miss, not just left as it was.
        metrics.setOfflineHit(5);
        ResponseBuilder network = new ResponseBuilder();

        assertSame(network, new OfflineBundleInterceptor().intercept(chain("https://h5.local.test/a.css", metrics, network)));
        assertEquals(0, metrics.getOfflineHit());
    }

    @Test
    public void hitWithoutQueryIsServedAndRecorded() throws Exception {
        // The file name holds a real space while the URL carries %20, so the path has to be
        // percent-decoded before the lookup.
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "offline_pkg/h5.local.test/a b.css");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "p{}".getBytes());
        RequestMetrics metrics = new RequestMetrics();

        ChainResponse response = new OfflineBundleInterceptor().intercept(chain("https://h5.local.test/a%20b.css", metrics, null));

        assertEquals("text/css", response.getMimeType());
        assertEquals("p{}", new String(response.getData().readAllBytes()));
        assertEquals(1, metrics.getOfflineHit());
    }

    @Test
    public void hitLeavesNoPackageFileOpen() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getFilesDir(), "offline_pkg/h5.local.test/open.js");
        file.getParentFile().mkdirs();
        Files.write(file.toPath(), "x".getBytes());

        new OfflineBundleInterceptor().intercept(chain("https://h5.local.test/open.js", new RequestMetrics(), null));

        // /proc/self/fd lists every descriptor the process holds open, and none may resolve to the
        // package file once intercept returns.
        for (File fd : new File("/proc/self/fd").listFiles()) {
            assertNotEquals(file.getCanonicalPath(), fd.getCanonicalPath());
        }
    }

    @Test
    public void strayPercentGoesOnToTheChain() throws Exception {
        ResponseBuilder network = new ResponseBuilder();

        // A bare % in the query is not valid percent-encoding, and the request must still go on to
        // the chain.
        assertSame(network, new OfflineBundleInterceptor().intercept(chain("https://h5.local.test/a.css?off=50%", new RequestMetrics(), network)));
    }
}
