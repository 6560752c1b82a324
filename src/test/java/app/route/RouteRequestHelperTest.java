/*
 * Drives RouteRequestHelper.requestRoute against a local MockWebServer and checks both directions
 * of its protobuf-over-HTTP exchange. Each test builds RouteRequestParams, points NaviConfig.url
 * at the mock server, then waits on a latch that the RouteCallback counts down in onResult.
 * onStart only sets a flag, so a test can tell whether the request got as far as starting. The
 * happy path hand-encodes the reply with CodedOutputStream and parses the sent body as an
 * UnknownFieldSet, so the assertions rest on field numbers, not generated classes. The failure
 * test sends three requests in a row through one server.
 */
package app.route;

import static org.junit.Assert.*;
import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.json.RouteRequestParams;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.UnknownFieldSet;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.io.ByteArrayOutputStream;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import app.navigation.NaviRoute;
import app.navigation.RoutePlanner;
import config.NaviConfig;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class RouteRequestHelperTest {

    /**
     * JUnit builds one instance per test, so each test gets its own server, and tearDown shuts it
     * down afterwards.
     */
    private final MockWebServer server = new MockWebServer();
    /**
     * A new latch is made for every request, so each await waits only for that request's onResult.
     */
    private CountDownLatch done;
    private boolean started;
    private List<NaviRoute> routes;
    private String message;

    /**
     * onResult is the only signal that a request has finished; without countDown the await in
     * request would time out and fail.
     */
    private final RoutePlanner.RouteCallback callback = new RoutePlanner.RouteCallback() {
        @Override
        public void onStart() {
            started = true;
        }

        @Override
        public void onResult(List<NaviRoute> list, String msg, Object extra) {
            routes = list;
            message = msg;
            done.countDown();
        }
    };

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    /**
     * A null reply queues nothing, for calls that should never reach the server. started is reset
     * so the flag reflects only this call.
     */
    private void request(RouteRequestParams params, MockResponse reply) throws Exception {
        if (reply != null) server.enqueue(reply);
        started = false;
        done = new CountDownLatch(1);
        // This is a static field, so setting it sends every later requestRoute call to the mock
        // server.
        NaviConfig.url = server.url("/navi/route").toString();
        RouteRequestHelper.requestRoute(params, callback);
        // The test fails if onResult is not called within ten seconds, including when requestRoute
        // gives up before any HTTP call.
        assertTrue(done.await(10, TimeUnit.SECONDS));
    }

    /**
     * Only the token varies between tests; endPoint is the same object as startPoint, so both ends
     * are the same point.
     */
    private static RouteRequestParams params(String token) {
        RouteRequestParams params = new RouteRequestParams();
        params.startPoint = new RouteRequestParams.Point();
        params.startPoint.lat = 39.9087;
        params.startPoint.name = "Tiananmen";
        params.endPoint = params.startPoint;
        params.token = token;
        params.driverId = 5501L;
        params.passengerPhone = "13800000000";
        return params;
    }

    /**
     * Encodes a point as a nested message with field 1 as the latitude double and field 2 as the
     * longitude double.
     */
    private static byte[] point(double lat, double lng) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeDouble(1, lat);
        out.writeDouble(2, lng);
        out.flush();
        return bytes.toByteArray();
    }

    @Test
    public void protobufRouteRequestOverHttp() throws Exception {
        // Route 9001: eta 420 s, two points, one slow stretch (status 2, points 0..1, so 0 is left out).
        Buffer reply = new Buffer();
        CodedOutputStream out = CodedOutputStream.newInstance(reply.outputStream());
        // Top-level reply fields: 2 is the int64 route id, 3 the int32 eta, 5 a repeated point and
        // 6 the traffic entry. The points come back in route.points in the order they were
        // written.
        out.writeInt64(2, 9001L);
        out.writeInt32(3, 420);
        out.writeByteArray(5, point(39.9087, 116.3975));
        out.writeByteArray(5, point(39.9042, 116.4074));
        out.writeByteArray(6, new byte[] {8, 2, 40, 1});
        out.flush();
        request(params("driver-token"), new MockResponse().setBody(reply));

        assertTrue(started);
        assertEquals("", message);
        assertEquals(1, routes.size());
        RouteInfo route = (RouteInfo) routes.get(0);
        // The int64 id comes back as its decimal string.
        assertEquals("9001", route.getRouteId());
        assertEquals(420, route.route.eta);
        assertEquals(Arrays.asList(new LatLng(39.9087, 116.3975), new LatLng(39.9042, 116.4074)), route.route.points);
        assertEquals(Arrays.asList(2, 0, 1), route.route.trafficIndexes);

        // The body is parsed without a schema. Field 4 holds the driver id as a varint, 8 holds
        // the token and 10 holds a fixed source string.
        UnknownFieldSet sent = UnknownFieldSet.parseFrom(server.takeRequest().getBody().readByteArray());
        assertEquals(5501L, (long) sent.getField(4).getVarintList().get(0));
        assertEquals("driver-token", sent.getField(8).getLengthDelimitedList().get(0).toStringUtf8());
        assertEquals("didi", sent.getField(10).getLengthDelimitedList().get(0).toStringUtf8());
        // Field 14 must not be sent for these params.
        assertFalse(sent.hasField(14));
    }

    @Test
    public void failuresGiveNoRoutes() throws Exception {
        // An empty token stops the helper before any HTTP call. onStart never runs, and the
        // message reports that the request data was null.
        request(params(""), null);
        assertFalse(started);
        assertNull(routes);
        assertEquals("getReqData return null", message);
        assertEquals(0, server.getRequestCount());
        // A 500 reply still reaches onStart, then reports the status code as the message, with
        // null routes.
        request(params("t"), new MockResponse().setResponseCode(500));
        assertTrue(started);
        assertNull(routes);
        assertEquals("500", message);
        // A body that protobuf cannot parse is reported as a message that contains the exception
        // name, again with null routes.
        request(params("t"), new MockResponse().setBody(new Buffer().write(new byte[] {15, 1})));
        assertNull(routes);
        assertTrue(message, message.contains("InvalidProtocolBufferException"));
    }
}
