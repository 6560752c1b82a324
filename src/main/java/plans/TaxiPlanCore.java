/*
 * Adds schedule options to the request and route context that PlanCore receives; the options are
 * fixed at construction.
 */
package plans;

import app.navigation.PlannerOptions;
import app.navigation.RouteRequest;
import route.RouteContext;

/** A taxi route plan. */
public class TaxiPlanCore extends PlanCore {
    public final PlannerOptions.ScheduleOptions options;

    public TaxiPlanCore(RouteRequest request, RouteContext context, PlannerOptions.ScheduleOptions options) {
        super(request, context);
        this.options = options;
    }
}
