/*
 * Runs a driving plan exactly as PlanCore does, keeping route options alongside that PlanCore's
 * execute never reads.
 */
package plans;

import app.navigation.PlannerOptions;
import app.navigation.RouteRequest;
import route.RouteContext;

/** A driving route plan. */
public class RoutePlanCore extends PlanCore {
    public final PlannerOptions.RouteOptions options;

    public RoutePlanCore(RouteRequest request, RouteContext context, PlannerOptions.RouteOptions options) {
        super(request, context);
        this.options = options;
    }
}
