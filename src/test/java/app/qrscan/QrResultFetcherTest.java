/*
 * Checks that a QR lookup sends a GET, with the code as a query parameter, to the configured base
 * URL, and hands the parsed JSON reply to the recorder. MockWebServer stands in for the gateway,
 * and its URL is set as the base URL before the fetcher runs.
 */
package app.qrscan;

import static org.junit.Assert.assertEquals;

import android.net.Uri;

import com.didi.sdk.business.api.ReqEnv;
import com.didi.sdk.foundation.net.Recorder;
import com.didi.sdk.foundation.qrscan.view.NScannerQrResultResponse;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class QrResultFetcherTest {
    @Test
    public void qrLookupGetsParsedReply() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"errno\":0,\"errmsg\":\"ok\"}"));
            ReqEnv.getInstance().setBaseUrl(server.url("/gs/").toString());
            Recorder<NScannerQrResultResponse> reply = new Recorder<NScannerQrResultResponse>() {};
            new QrResultFetcher().scheduleQrRequest("a b&c", reply);
            RecordedRequest request = server.takeRequest();
            assertEquals("GET", request.getMethod());
            // queryParameter decodes the value once, and what remains must equal Uri.encode of the
            // raw code, so the space and the ampersand arrive encoded.
            assertEquals(Uri.encode("a b&c"), request.getRequestUrl().queryParameter("qr_code"));
            assertEquals("/gs/dGetQrUrl", request.getRequestUrl().encodedPath());
            assertEquals("ok", reply.await().response.errmsg);
        }
    }
}
