/*
 * Adds schedule options to the request and route context handed to PlanCore; they are fixed at
 * construction and read through a public final field.
 */
package plans;

import app.navigation.PlannerOptions;
import app.navigation.RouteRequest;
import route.RouteContext;

/** A plan run against a timeout. */
public class TimedPlanCore extends PlanCore {
    public final PlannerOptions.ScheduleOptions options;

    public TimedPlanCore(RouteRequest request, RouteContext context, PlannerOptions.ScheduleOptions options) {
        super(request, context);
        this.options = options;
    }
}
