/*
 * Builds INaviPlanner handles over several kinds of plan core. Each static method constructs one
 * core from the route request and route context (and, in every method except the simple one, an
 * options object), then returns an anonymous INaviPlanner whose cancel and execute forward
 * straight to that core. The core is held only as a captured final local, so callers reach it
 * solely through the returned handle. The timed and scheduled variants also set a callback and
 * timeout on the core before handing it out.
 */
package planning.factory;

import com.didi.hawiinav.v2.request.planner.INaviPlanner;

import app.navigation.PlannerOptions;
import plans.WalkPlanCore;
import plans.TaxiPlanCore;
import plans.BikePlanCore;
import plans.TransitPlanCore;
import plans.RidePlanCore;
import plans.ScheduledPlanCore;
import plans.SimplePlanCore;
import plans.TimedPlanCore;
import plans.RoutePlanCore;

import app.navigation.RouteRequest;
import route.RouteContext;

/**
 * Holds no state; every call creates a fresh core, so two planners built from the same request run
 * and cancel independently.
 */
public class PlannerFactory {

    /**
     * The only method without an options object; just the request and context reach
     * SimplePlanCore.
     */
    public static INaviPlanner newSimplePlanner(final RouteRequest request, final RouteContext context) {
        final SimplePlanCore plan = new SimplePlanCore(request, context);
        // The wrapper adds no logic of its own, so the order and repetition rules for cancel and
        // execute are whatever the core enforces.
        return new INaviPlanner() {
            @Override
            public void cancel() {
                plan.cancel();
            }

            @Override
            public void execute() {
                plan.execute();
            }
        };
    }

    /**
     * The callback and timeout are passed through unchanged, with no range check here, so a zero
     * or negative timeout reaches TimedPlanCore as given.
     */
    public static INaviPlanner newTimedPlanner(final RouteRequest request, final RouteContext ctx,
                                               final PlannerOptions.ScheduleOptions options, final PlannerOptions.PlanCallback cb, final int timeout) {

        final TimedPlanCore plan = new TimedPlanCore(request, ctx, options);
        // These setters run before the handle exists, so execute can never reach a core that lacks
        // its callback or timeout.
        plan.setCallback(cb);
        plan.setTimeout(timeout);
        return new INaviPlanner() {
            @Override
            public void cancel() {
                plan.cancel();
            }

            @Override
            public void execute() {
                plan.execute();
            }
        };
    }

    /**
     * These parameters are not final, but they are used only by the constructor, so the anonymous
     * class captures nothing except plan.
     */
    public static INaviPlanner newRoutePlanner(RouteRequest request, RouteContext context, PlannerOptions.RouteOptions options) {
        final RoutePlanCore plan = new RoutePlanCore(request, context, options);
        return new INaviPlanner() {
            @Override
            public void cancel() {
                plan.cancel();
            }

            @Override
            public void execute() {
                plan.execute();
            }
        };
    }

    /**
     * Takes ScheduleOptions like the timed and scheduled builders, but sets no callback or timeout
     * on the core.
     */
    public static INaviPlanner newTaxiPlanner(final RouteRequest request, final RouteContext ctx,
                                              final PlannerOptions.ScheduleOptions options) {
        final TaxiPlanCore plan = new TaxiPlanCore(request, ctx, options);
        return new INaviPlanner() {
            @Override
            public void cancel() {
                plan.cancel();
            }

            @Override
            public void execute() {
                plan.execute();
            }
        };
    }

    /**
     * One of the RouteOptions builders; it differs from the walk, ride and transit builders only
     * in the core class it constructs.
     */
    public static INaviPlanner newBikePlanner(final RouteRequest request, final RouteContext ctx,
                                              final PlannerOptions.RouteOptions options) {
        final BikePlanCore plan = new BikePlanCore(request, ctx, options);
        return new INaviPlanner() {
            @Override
            public void cancel() {
                plan.cancel();
            }

            @Override
            public void execute() {
                plan.execute();
            }
        };
    }

    public static INaviPlanner newWalkPlanner(final RouteRequest request, final RouteContext ctx,
                                              final PlannerOptions.RouteOptions options) {
        final WalkPlanCore plan = new WalkPlanCore(request, ctx, options);
        return new INaviPlanner() {
            @Override
            public void cancel() {
                plan.cancel();
            }

            @Override
            public void execute() {
                plan.execute();
            }
        };
    }

    public static INaviPlanner newRidePlanner(final RouteRequest request, final RouteContext ctx,
                                              final PlannerOptions.RouteOptions options) {
        final RidePlanCore plan = new RidePlanCore(request, ctx, options);
        return new INaviPlanner() {
            @Override
            public void cancel() {
                plan.cancel();
            }

            @Override
            public void execute() {
                plan.execute();
            }
        };
    }

    /**
     * Follows the same construct, set-callback, set-timeout sequence as newTimedPlanner, only with
     * ScheduledPlanCore.
     */
    public static INaviPlanner newScheduledPlanner(final RouteRequest request, final RouteContext ctx,
                                                   final PlannerOptions.ScheduleOptions options, final PlannerOptions.PlanCallback cb, final int timeout) {
        final ScheduledPlanCore plan = new ScheduledPlanCore(request, ctx, options);
        plan.setCallback(cb);
        plan.setTimeout(timeout);
        return new INaviPlanner() {
            @Override
            public void cancel() {
                plan.cancel();
            }

            @Override
            public void execute() {
                plan.execute();
            }
        };
    }

    /**
     * Same shape as the other RouteOptions builders: the handle's execute and cancel act on this
     * one TransitPlanCore instance.
     */
    public static INaviPlanner newTransitPlanner(final RouteRequest request, final RouteContext ctx,
                                                 final PlannerOptions.RouteOptions options) {
        final TransitPlanCore plan = new TransitPlanCore(request, ctx, options);
        return new INaviPlanner() {
            @Override
            public void cancel() {
                plan.cancel();
            }

            @Override
            public void execute() {
                plan.execute();
            }
        };
    }

}
