/*
 * Checks the risk-gateway RPC interface built by RpcServiceFactory against MockWebServer. Each
 * call must post a JSON body to its path and deliver success or failure to a callback. Three
 * responses are queued and served to the three calls in turn. The Reply helper stores whatever
 * reaches its callback and polls for it while draining the main looper, where callbacks may be
 * posted.
 */
package app.risk.ocr;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.didichuxing.security.ocr.doorgod.model.DoorGodResponse;
import com.didichuxing.security.ocr.doorgod.model.X1RuleCheckRespResult;

import com.google.gson.JsonParser;

import java.io.IOException;
import java.util.Collections;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class DoorGodRpcServiceTest {
    static class Reply<T> implements RpcService.Callback<T> {
        /**
         * The field is volatile because the callback may write it on another thread while await
         * polls it.
         */
        volatile Object result;

        @Override
        public void onSuccess(T value) {
            result = value;
        }

        @Override
        public void onFailure(IOException e) {
            result = e;
        }

        Object await() throws InterruptedException {
            // The loop runs up to 500 rounds of 10 ms, about five seconds, and returns null if no
            // callback arrived.
            for (int i = 0; i < 500 && result == null; i++) {
                Thread.sleep(10);
                ShadowLooper.idleMainLooper();
            }
            return result;
        }
    }

    @Test
    public void ocrCallsPostJsonAndParseReplies() throws Exception {
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody("{\"code\":0}"));
            server.enqueue(new MockResponse().setBody("{\"code\":100,\"message\":\"risky\"}"));
            server.enqueue(new MockResponse().setResponseCode(502));
            DoorGodRpcService service = new RpcServiceFactory(RuntimeEnvironment.getApplication())
                    .create(DoorGodRpcService.class, server.url("/gw/").toString());

            Reply<String> ocr = new Reply<>();
            service.getOcr("one", 3, "tk", "{}", Collections.singletonMap("ts", 9), ocr);
            RecordedRequest request = server.takeRequest();
            // The extra map becomes the query string, and the other arguments become the JSON
            // body.
            assertEquals("POST /gw/sec/risk-gateway/common/risk_god_get_ocr_sdk?ts=9", request.getMethod() + " " + request.getPath());
            assertEquals(JsonParser.parseString("{\"oneId\":\"one\",\"bizCode\":3,\"token\":\"tk\",\"dataJson\":\"{}\"}"),
                    JsonParser.parseString(request.getBody().readUtf8()));
            assertTrue(request.getHeader("Content-Type").startsWith("application/json"));
            // The raw body is handed over as an unparsed String.
            assertEquals("{\"code\":0}", ocr.await());

            Reply<DoorGodResponse<X1RuleCheckRespResult>> x1 = new Reply<>();
            service.checkX1Rule(Collections.singletonMap("vin", "V1"), Collections.emptyMap(), x1);
            assertEquals("{\"vin\":\"V1\"}", server.takeRequest().getBody().readUtf8());
            // A nonzero code still arrives through onSuccess as a parsed response.
            assertEquals("risky", ((DoorGodResponse<?>) x1.await()).message);

            Reply<DoorGodResponse<X1RuleCheckRespResult>> failed = new Reply<>();
            // The raw cast lets this reply stand in for the callback type. A 502 must arrive as an
            // IOException through onFailure.
            service.analyzeVin(Collections.emptyMap(), Collections.emptyMap(), (Reply) failed);
            assertTrue(failed.await() instanceof IOException);
        }
    }
}
