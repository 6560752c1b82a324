/*
 * Runs a route request once: execute marks it running, may arm a main-thread timeout, and posts
 * the request bytes; whichever of reply, failure, timeout or cancel comes first ends the plan. The
 * started and ended flags, guarded by the plan's monitor, make that first end the only one that
 * writes status, route id and end time and calls the callback.
 */
package plans;

import android.os.Handler;
import android.os.Looper;

import com.didi.hawaii.utils.AsyncNetUtils;
import com.didi.hawaii.utils.HWSystem;

import app.navigation.PlannerOptions;
import app.navigation.RouteRequest;
import config.NaviConfig;
import order_route_api_proto.RouteService;
import route.RouteContext;

/**
 * One run of a route plan: execute posts the request's bytes to the route service (NaviConfig.url) once, and the
 * reply's route id, or the failure, is written back into the request with its status and times. cancel ends a plan
 * that has not ended; a reply after that is dropped. With a timeout, a plan still running after that many ms fails.
 */
public class PlanCore {
    public static final int STATUS_RUNNING = 1;
    public static final int STATUS_DONE = 2;
    public static final int STATUS_FAILED = 3;
    public static final int STATUS_CANCELLED = 4;

    /**
     * Shared by all plans, so every timeout fires on the main thread.
     */
    private static final Handler handler = new Handler(Looper.getMainLooper());

    protected final RouteRequest request;
    protected final RouteContext context;
    private PlannerOptions.PlanCallback callback;
    private int timeout;
    private boolean started;
    private boolean ended;

    public PlanCore(RouteRequest request, RouteContext context) {
        this.request = request;
        this.context = context;
    }

    public void setCallback(PlannerOptions.PlanCallback callback) {
        this.callback = callback;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public synchronized void execute() {
        // A second execute, or one after cancel, does nothing; a cancel before execute leaves
        // startTime unset.
        if (started || ended) {
            return;
        }
        started = true;
        request.status = STATUS_RUNNING;
        request.startTime = HWSystem.currentTime();
        if (timeout > 0) {
            // The timeout runnable is never removed, and if the plan has already ended, end
            // returns at once; for example, a timeout of 5000 with a reply at 6000 ms ends the
            // plan as FAILED and drops the reply.
            handler.postDelayed(() -> end(STATUS_FAILED, null), timeout);
        }
        AsyncNetUtils.doPost(NaviConfig.url, request.data, new AsyncNetUtils.Callback() {
            @Override
            public void onSuccess(byte[] responseData) {
                try {
                    // Only the route id is read, as its decimal text (42 becomes "42"); any parse
                    // error ends the plan as FAILED.
                    end(STATUS_DONE, String.valueOf(RouteService.RouteRes.parseFrom(responseData).getRouteId()));
                } catch (Exception e) {
                    end(STATUS_FAILED, null);
                }
            }

            @Override
            public void onFailed(int responseCode, Exception exception) {
                end(STATUS_FAILED, null);
            }
        });
    }

    public void cancel() {
        end(STATUS_CANCELLED, null);
    }

    private void end(int status, String routeId) {
        synchronized (this) {
            if (ended) {
                return;
            }
            ended = true;
            request.status = status;
            request.routeId = routeId;
            request.endTime = HWSystem.currentTime();
        }
        // The callback runs outside the lock, on the thread that ended the plan: the main thread
        // for a timeout, or the caller's thread for cancel.
        if (callback != null) {
            callback.onPlanEnd(request);
        }
    }
}
