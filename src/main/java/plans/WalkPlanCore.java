/*
 * Gives a walking plan route options, set once in the constructor, alongside the request and route
 * context passed to PlanCore.
 */
package plans;

import app.navigation.PlannerOptions;
import app.navigation.RouteRequest;
import route.RouteContext;

/** A walking route plan. */
public class WalkPlanCore extends PlanCore {
    public final PlannerOptions.RouteOptions options;

    public WalkPlanCore(RouteRequest request, RouteContext context, PlannerOptions.RouteOptions options) {
        super(request, context);
        this.options = options;
    }
}
