/*
 * Runs the planners built by PlannerFactory against a local MockWebServer and checks the status
 * and route id they write back onto the RouteRequest. Each test queues a reply with serve, which
 * also points NaviConfig.url at the server and fills request.data. The second test covers a plan
 * cancelled before its reply arrives, and a scheduled plan whose reply is slower than its time
 * limit.
 */
package planning.factory;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import android.os.Looper;
import com.didi.hawiinav.v2.request.planner.INaviPlanner;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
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
    /**
     * Counted down by the planner's end callback. JUnit builds a new test instance per test, so
     * each test gets a fresh latch.
     */
    private final CountDownLatch ended = new CountDownLatch(1);
    private final RouteRequest request = new RouteRequest();

    @After
    public void tearDown() throws Exception {
        server.shutdown();
    }

    private void serve(MockResponse reply) {
        server.enqueue(reply);
        // Set each time a reply is queued, so every planner built afterwards posts to this server.
        NaviConfig.url = server.url("/plan").toString();
        request.data = new byte[] {10, 4, 't', 'e', 's', 't'};
    }

    // A route reply holding route id 9001 (field 2, varint).
    private static MockResponse reply() {
        return new MockResponse().setBody(new Buffer().write(new byte[] {16, (byte) 0xA9, 0x46}));
    }

    @Test
    public void plannerPostsTheRequestAndKeepsTheRouteId() throws Exception {
        serve(reply());
        INaviPlanner planner = PlannerFactory.newTimedPlanner(request, new RouteContext(),
                new PlannerOptions.ScheduleOptions(), r -> ended.countDown(), 5000);
        planner.execute();
        assertTrue(ended.await(10, TimeUnit.SECONDS));
        assertEquals(PlanCore.STATUS_DONE, request.status);
        assertEquals("9001", request.routeId);
        // The body the server received matches request.data byte for byte.
        assertArrayEquals(request.data, server.takeRequest().getBody().readByteArray());
    }

    @Test
    public void cancelledPlanDropsItsReplyAndSlowPlanTimesOut() throws Exception {
        serve(reply().setBodyDelay(1, TimeUnit.SECONDS));
        INaviPlanner planner = PlannerFactory.newWalkPlanner(request, new RouteContext(), new PlannerOptions.RouteOptions());
        planner.execute();
        planner.cancel();
        server.takeRequest();
        // The 1500 ms sleep outlasts the 1 s body delay, so the reply has reached the cancelled
        // planner. Its route id stays null.
        Thread.sleep(1500);
        assertEquals(PlanCore.STATUS_CANCELLED, request.status);
        assertNull(request.routeId);

        RouteRequest slow = new RouteRequest();
        slow.data = request.data;
        serve(reply().setBodyDelay(3, TimeUnit.SECONDS));
        PlannerFactory.newScheduledPlanner(slow, new RouteContext(), new PlannerOptions.ScheduleOptions(),
                r -> ended.countDown(), 100).execute();
        // Advancing the main looper by the 100 ms limit ends the plan while the 3 s reply is still
        // pending. The callback has then run and the status is failed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        assertEquals(0, ended.getCount());
        assertEquals(PlanCore.STATUS_FAILED, slow.status);
    }
}
