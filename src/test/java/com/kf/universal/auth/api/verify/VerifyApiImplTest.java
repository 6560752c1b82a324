/*
 * Sends a channel list request through VerifyApiImpl to a local mock server, then checks both the
 * parsed reply and the request that went out. setUp points the API's pay service at the server's
 * /pay path, so every call lands there. await then polls the shared results list, which into()
 * fills from the callback.
 */
package com.kf.universal.auth.api.verify;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didichuxing.foundation.rpc.RpcService;
import com.didichuxing.foundation.rpc.RpcServiceFactory;
import com.kf.universal.auth.api.verify.bean.VerifyBean;
import com.kf.universal.base.open.PayProxyHolder;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

@RunWith(RobolectricTestRunner.class)
public class VerifyApiImplTest {

    private final MockWebServer server = new MockWebServer();
    private VerifyApiImpl api;

    @Before
    public void setUp() throws IOException {
        server.start();
        // The param proxy lives in a process-wide holder, and clearing it keeps a proxy set by
        // another test out of this request.
        PayProxyHolder.getInstance().setParamProxy(null);
        api = new VerifyApiImpl(RuntimeEnvironment.getApplication());
        api.payService = new RpcServiceFactory(api.mContext).create(VerifyService.class, server.url("/pay").toString());
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    /**
     * Polls up to 100 times at 50 ms each, about five seconds in all, and idles the main looper on
     * every pass so callbacks posted there can run. It returns the list even if it is still empty,
     * and the caller's get(0) then throws.
     */
    static List<Object> await(List<Object> results) throws InterruptedException {
        for (int i = 0; i < 100 && results.isEmpty(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
        }
        return results;
    }

    /**
     * Success values and IOExceptions go into the same list, so the caller's cast shows which one
     * arrived.
     */
    static <T> RpcService.Callback<T> into(List<Object> results) {
        return new RpcService.Callback<T>() {
            @Override public void onSuccess(T value) { results.add(value); }
            @Override public void onFailure(IOException e) { results.add(e); }
        };
    }

    @Test
    public void channelListIsPostedAndItsReplyParsed() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errno\":0,\"errmsg\":\"ok\"}"));
        List<Object> results = new ArrayList<>();
        api.getChannelList("driver", "tk", 7, true, 2, into(results));
        VerifyBean bean = (VerifyBean) await(results).get(0);
        assertEquals("ok", bean.errmsg);

        RecordedRequest request = server.takeRequest();
        // The product id travels in the query string, so 7 shows up unquoted in the URL. The other
        // arguments go into a JSON body as strings, so true and 2 show up quoted there.
        assertTrue(request.getPath().startsWith("/pay/v2/channel/list?"));
        assertTrue(request.getPath().contains("unifiedProductId=7"));
        String body = request.getBody().readUtf8();
        assertTrue(body, body.contains("\"token\":\"tk\"") && body.contains("\"appSource\":\"driver\""));
        assertTrue(body, body.contains("\"isWebPage\":\"true\"") && body.contains("\"operationalScene\":\"2\""));
    }
}
