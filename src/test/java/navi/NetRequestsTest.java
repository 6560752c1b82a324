/*
 * Checks that NetRequests.post and NetRequests.get return the raw reply bytes, and that get gives
 * null for a failed status. Three replies are queued and served in order: bytes, then text, then a
 * 404.
 */
package navi;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

import org.junit.Test;

public class NetRequestsTest {
    @Test
    public void rawPostAndGetReturnReplyBytes() throws Exception {
        // try-with-resources shuts the server down even if an assertion fails.
        try (MockWebServer server = new MockWebServer()) {
            server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[]{1, 2, 3})));
            server.enqueue(new MockResponse().setBody("route"));
            server.enqueue(new MockResponse().setResponseCode(404));
            assertArrayEquals(new byte[]{1, 2, 3}, NetRequests.post(server.url("/route").toString(), new byte[]{9, 8}));
            RecordedRequest post = server.takeRequest();
            assertEquals("POST", post.getMethod());
            // The request body carries exactly the bytes passed to post.
            assertArrayEquals(new byte[]{9, 8}, post.getBody().readByteArray());
            assertEquals("route", new String(NetRequests.get(server.url("/r?id=1").toString())));
            assertEquals("/r?id=1", server.takeRequest().getPath());
            assertNull(NetRequests.get(server.url("/missing").toString()));
        }
    }
}
