package app.route;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.didi.map.outer.model.LatLng;
import com.didi.navi.outer.json.eednrthdieernuourtnyfhwaakfbtz_2;
import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.UnknownFieldSet;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.navigation.NaviRoute;
import app.navigation.RoutePlanner;
import config.NaviConfig;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;

@RunWith(RobolectricTestRunner.class)
public class RouteRequestHelperTest {

    private final MockWebServer server = new MockWebServer();

    /** Records what the helper tells its callback. */
    static class Recorder implements RoutePlanner.RouteCallback {
        final CountDownLatch done = new CountDownLatch(1);
        boolean started;
        List<NaviRoute> routes;
        String message;

        @Override
        public void onStart() {
            started = true;
        }

        @Override
        public void onResult(List<NaviRoute> routes, String message, Object extra) {
            this.routes = routes;
            this.message = message;
            done.countDown();
        }

        Recorder await() throws InterruptedException {
            assertTrue(done.await(10, TimeUnit.SECONDS));
            return this;
        }
    }

    @Before
    public void setUp() throws IOException {
        server.start();
        NaviConfig.url = server.url("/navi/route").toString();
    }

    @After
    public void tearDown() throws IOException {
        server.shutdown();
    }

    private static eednrthdieernuourtnyfhwaakfbtz_2.Point point(double lat, double lng, String name) {
        eednrthdieernuourtnyfhwaakfbtz_2.Point point = new eednrthdieernuourtnyfhwaakfbtz_2.Point();
        point.eednrthdieernuourtnyfhgjxur = lat;
        point.eednrthdieernuourtnyfhzxupnu = lng;
        point.eednrthdieernuourtnyfhwaakfbtz = name;
        return point;
    }

    private static eednrthdieernuourtnyfhwaakfbtz_2 params() {
        eednrthdieernuourtnyfhwaakfbtz_2 params = new eednrthdieernuourtnyfhwaakfbtz_2();
        params.eednrthdieernuourtnyfhhbzjybni = point(39.9087, 116.3975, "Tiananmen");
        params.eednrthdieernuourtnyfhzxupnu = point(39.9042, 116.4074, "Dongdan");
        params.eednrthdieernuourtnyfhhnfgk = "driver-token";
        params.eednrthdieernuourtnyfhkdeqm = "order-88";
        params.eednrthdieernuourtnyfhwaakfbtz = 5501L;
        params.eednrthdieernuourtnyfhmlvtoys = "13800000000";
        return params;
    }

    private static byte[] message(MessageWriter writer) throws IOException {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        writer.write(out);
        out.flush();
        return bytes.toByteArray();
    }

    interface MessageWriter {
        void write(CodedOutputStream out) throws IOException;
    }

    private static byte[] point(double lat, double lng) throws IOException {
        return message(out -> {
            out.writeDouble(1, lat);
            out.writeDouble(2, lng);
        });
    }

    /** A route reply: ret 0, id 9001, eta 420 s, 1300 m, three points and one slow stretch over points 0..2. */
    private static byte[] routeReply() throws IOException {
        return message(out -> {
            out.writeInt64(2, 9001L);
            out.writeInt32(3, 420);
            out.writeInt32(4, 1300);
            out.writeByteArray(5, point(39.9087, 116.3975));
            out.writeByteArray(5, point(39.9080, 116.4020));
            out.writeByteArray(5, point(39.9042, 116.4074));
            out.writeByteArray(6, message(item -> {
                item.writeInt32(1, 2);
                item.writeByteArray(2, point(39.9087, 116.3975));
                item.writeByteArray(3, point(39.9042, 116.4074));
                item.writeInt32(4, 0);
                item.writeInt32(5, 2);
            }));
        });
    }

    @Test
    public void nav13_protobufRouteRequestOverHttp() throws Exception {
        server.enqueue(new MockResponse().setBody(new Buffer().write(routeReply())));
        Recorder recorder = new Recorder();
        RouteRequestHelper.requestRoute(params(), recorder);
        recorder.await();

        assertTrue(recorder.started);
        assertEquals("", recorder.message);
        assertEquals(1, recorder.routes.size());
        RouteInfo route = (RouteInfo) recorder.routes.get(0);
        assertEquals("9001", route.getRouteId());
        assertEquals(420, route.route.eta);
        assertEquals(Arrays.asList(new LatLng(39.9087, 116.3975), new LatLng(39.9080, 116.4020),
                new LatLng(39.9042, 116.4074)), route.route.points);
        assertEquals(Arrays.asList(2, 0, 2), route.route.trafficIndexes);
        assertEquals(new LatLng(39.9042, 116.4074), route.route.trafficItems.get(0).endPoint);

        RecordedRequest request = server.takeRequest();
        assertEquals("POST", request.getMethod());
        assertEquals("/navi/route", request.getPath());
        UnknownFieldSet sent = UnknownFieldSet.parseFrom(request.getBody().readByteArray());
        UnknownFieldSet start = UnknownFieldSet.parseFrom(sent.getField(1).getLengthDelimitedList().get(0));
        assertEquals(39.9087, Double.longBitsToDouble(start.getField(1).getFixed64List().get(0)), 0);
        assertEquals("Dongdan", UnknownFieldSet.parseFrom(sent.getField(2).getLengthDelimitedList().get(0))
                .getField(3).getLengthDelimitedList().get(0).toStringUtf8());
        assertEquals("order-88", sent.getField(3).getLengthDelimitedList().get(0).toStringUtf8());
        assertEquals(5501L, (long) sent.getField(4).getVarintList().get(0));
        assertEquals("driver-token", sent.getField(8).getLengthDelimitedList().get(0).toStringUtf8());
        assertEquals("didi", sent.getField(10).getLengthDelimitedList().get(0).toStringUtf8());
        assertFalse(sent.hasField(14));
    }

    @Test
    public void requestWithoutTokenFailsBeforeStarting() throws Exception {
        eednrthdieernuourtnyfhwaakfbtz_2 params = params();
        params.eednrthdieernuourtnyfhhnfgk = "";
        Recorder recorder = new Recorder();
        RouteRequestHelper.requestRoute(params, recorder);
        recorder.await();
        assertFalse(recorder.started);
        assertNull(recorder.routes);
        assertEquals("getReqData return null", recorder.message);
        assertEquals(0, server.getRequestCount());
    }

    @Test
    public void serverErrorAndBadReplyGiveNoRoutes() throws Exception {
        server.enqueue(new MockResponse().setResponseCode(500));
        Recorder failed = new Recorder();
        RouteRequestHelper.requestRoute(params(), failed);
        failed.await();
        assertNull(failed.routes);
        assertEquals("500", failed.message);

        server.enqueue(new MockResponse().setBody(new Buffer().write(new byte[] {(byte) 0x0f, 1})));
        Recorder garbled = new Recorder();
        RouteRequestHelper.requestRoute(params(), garbled);
        garbled.await();
        assertNull(garbled.routes);
        assertTrue(garbled.message, garbled.message.contains("InvalidProtocolBufferException"));
    }
}
