package planning.factory;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.hawiinav.v2.request.planner.INaviPlanner;
import com.google.protobuf.CodedOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayOutputStream;
import java.time.Duration;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import app.navigation.PlannerOptions;
import app.navigation.RouteRequest;
import config.NaviConfig;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okio.Buffer;
import plans.PlanCore;
import route.RouteContext;

@RunWith(RobolectricTestRunner.class)
public class PlannerFactoryTest {

    private final MockWebServer server = new MockWebServer();
    private final CountDownLatch ended = new CountDownLatch(1);
    private final PlannerOptions.PlanCallback callback = request -> ended.countDown();

    @Before
    public void setUp() throws Exception {
        server.start();
        NaviConfig.url = server.url("/plan").toString();
    }

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private static RouteRequest request() {
        RouteRequest request = new RouteRequest();
        request.data = new byte[] {10, 4, 't', 'e', 's', 't'};
        return request;
    }

    private static Buffer reply(long routeId) throws Exception {
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        CodedOutputStream out = CodedOutputStream.newInstance(bytes);
        out.writeInt64(2, routeId);
        out.flush();
        return new Buffer().write(bytes.toByteArray());
    }

    @Test
    public void nav15_plannerPostsTheRequestAndKeepsTheRouteId() throws Exception {
        server.enqueue(new MockResponse().setBody(reply(9001)));
        RouteRequest request = request();
        INaviPlanner planner = PlannerFactory.newTimedPlanner(request, new RouteContext(),
                new PlannerOptions.ScheduleOptions(), callback, 5000);
        planner.execute();
        assertTrue(ended.await(10, TimeUnit.SECONDS));
        assertEquals(PlanCore.STATUS_DONE, request.status);
        assertEquals("9001", request.routeId);
        assertTrue(request.endTime >= request.startTime);
        assertArrayEquals(request.data, server.takeRequest().getBody().readByteArray());
    }

    @Test
    public void cancelledPlanDropsItsReply() throws Exception {
        server.enqueue(new MockResponse().setBody(reply(9002)).setBodyDelay(1, TimeUnit.SECONDS));
        RouteRequest request = request();
        INaviPlanner planner = PlannerFactory.newWalkPlanner(request, new RouteContext(), new PlannerOptions.RouteOptions());
        planner.execute();
        planner.cancel();
        server.takeRequest();
        Thread.sleep(1500);
        assertEquals(PlanCore.STATUS_CANCELLED, request.status);
        assertNull(request.routeId);
    }

    @Test
    public void slowOrFailedPlanFails() throws Exception {
        server.enqueue(new MockResponse().setBody(reply(9003)).setBodyDelay(3, TimeUnit.SECONDS));
        RouteRequest slow = request();
        PlannerFactory.newScheduledPlanner(slow, new RouteContext(), new PlannerOptions.ScheduleOptions(), callback, 100)
                .execute();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, ended.getCount());
        assertEquals(PlanCore.STATUS_FAILED, slow.status);

        server.takeRequest();
        server.enqueue(new MockResponse().setResponseCode(500));
        RouteRequest failed = request();
        PlannerFactory.newTaxiPlanner(failed, new RouteContext(), new PlannerOptions.ScheduleOptions()).execute();
        for (int i = 0; i < 100 && failed.status == PlanCore.STATUS_RUNNING; i++) {
            Thread.sleep(50);
        }
        assertEquals(PlanCore.STATUS_FAILED, failed.status);
    }
}
