/*
 * Checks the NetParam building rules and NetRequestManager's HTTP calls against a local
 * MockWebServer that is started and stopped around each test. paramRulesAndDefaults shows which
 * parameters the builder drops, and its default request type, thread and flags. The other tests
 * send real requests, and a Recorder collects the reply or error delivered on the main looper.
 * Replies are queued in the order the requests reach the server.
 */
package com.didi.sdk.foundation.net;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.foundation.net.core.NetRequestType;
import com.didichuxing.foundation.rpc.annotation.ThreadType;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class NetRequestManagerTest {
    private final MockWebServer server = new MockWebServer();

    @Before
    public void setUp() throws Exception {
        server.start();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    @Test
    public void paramRulesAndDefaults() {
        // Dropped: a blank key, a null value, an empty string and the text null. Putting the text
        // null over d keeps the earlier 4, so only d remains.
        NetParam param = new NetParam.Builder().setPath("p")
                .putParam(" ", 1).putParam("a", null).putParam("b", "").putParam("c", "null")
                .putParam("d", 4).putParam("d", "null").build();
        assertEquals(1, param.getParams().size());
        assertEquals(4, param.getParams().get("d"));
        // The defaults are POST, the main thread, and caching and retry both on.
        assertEquals(NetRequestType.POST, param.getRequestType());
        assertEquals(ThreadType.MAIN, param.getThreadType());
        assertTrue(param.getCacheEnabled() && param.getRetryEnabled());
        // toBuilder works on a copy: adding e leaves the original with one entry and gives the
        // copy two.
        NetParam copy = param.toBuilder().putParam("e", 5).build();
        assertFalse(param.getParams().containsKey("e"));
        param.tag = "t";
        // clone is expected not to carry the tag.
        assertNull(param.clone().getTag());
        assertEquals(2, copy.getParams().size());
    }

    @Test
    public void getSendsQueryAndPostSendsForm() throws Exception {
        server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        server.enqueue(new MockResponse().setBody("{\"errno\":0}"));
        String base = server.url("/api").toString();
        // Spaces in GET values are percent-encoded in the query as %20.
        NetRequestManager.getInstance().request(new NetParam.Builder().setBaseUrl(base).setPath("g")
                .setRequestType(NetRequestType.GET).putParam("k", "v w").build(), new Recorder<BaseNetResponse>() {}).toString();
        // Here the base ends with a slash, and the path is expected to come out as /api/p with no
        // doubled slash.
        Object id = NetRequestManager.getInstance().request(new NetParam.Builder().setBaseUrl(base + "/").setPath("p")
                .putParam("k", 1).build(), new Recorder<BaseNetResponse>() {});
        RecordedRequest get = server.takeRequest();
        RecordedRequest post = server.takeRequest();
        if ("POST".equals(get.getMethod())) { // the two calls run on their own threads: either may come first
            RecordedRequest first = get;
            get = post;
            post = first;
        }
        assertEquals("GET", get.getMethod());
        assertEquals("/api/g?k=v%20w", get.getPath());
        assertEquals("POST", post.getMethod());
        assertEquals("/api/p", post.getPath());
        // POST params go in a form body, not in the query.
        assertEquals("k=1", post.getBody().readUtf8());
        // request returns a String id, which a later test matches against the id passed to the
        // callback.
        assertTrue(id instanceof String);
    }

    @Test
    public void errorReplyReachesResponseAndHttpFailureTheErrorPath() throws Exception {
        // errno 1001 with HTTP 200 counts as a response, not an error.
        server.enqueue(new MockResponse().setBody("{\"errno\":1001,\"errmsg\":\"busy\"}"));
        server.enqueue(new MockResponse().setResponseCode(500));
        String base = server.url("/").toString();
        Recorder<BaseNetResponse> reply = new Recorder<BaseNetResponse>() {};
        Object id = NetRequestManager.getInstance().request(new NetParam.Builder().setBaseUrl(base).setPath("a").build(), reply);
        reply.await();
        assertEquals(id, reply.id);
        assertNull(reply.error);
        assertEquals(1001, reply.response.errno);
        assertEquals("busy", reply.response.errmsg);
        Recorder<BaseNetResponse> failed = new Recorder<BaseNetResponse>() {};
        NetRequestManager.getInstance().request(new NetParam.Builder().setBaseUrl(base).setPath("b").build(), failed);
        // An HTTP 500 is expected to take the error path, with errno set to the status code.
        assertEquals(500, failed.await().error.errno);
    }
}
