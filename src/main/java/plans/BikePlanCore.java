/*
 * Runs a bike plan exactly as PlanCore does, with route options stored alongside that PlanCore's
 * execute never reads.
 */
package plans;

import app.navigation.PlannerOptions;
import app.navigation.RouteRequest;
import route.RouteContext;

/** A bike route plan. */
public class BikePlanCore extends PlanCore {
    public final PlannerOptions.RouteOptions options;

    public BikePlanCore(RouteRequest request, RouteContext context, PlannerOptions.RouteOptions options) {
        super(request, context);
        this.options = options;
    }
}
