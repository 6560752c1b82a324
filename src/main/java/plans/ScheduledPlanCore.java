/*
 * Runs exactly as PlanCore does and keeps schedule options; the timeout still comes only from
 * setTimeout, not from these options.
 */
package plans;

import app.navigation.PlannerOptions;
import app.navigation.RouteRequest;
import route.RouteContext;

/** A plan run on a schedule, against a timeout. */
public class ScheduledPlanCore extends PlanCore {
    public final PlannerOptions.ScheduleOptions options;

    public ScheduledPlanCore(RouteRequest request, RouteContext context, PlannerOptions.ScheduleOptions options) {
        super(request, context);
        this.options = options;
    }
}
