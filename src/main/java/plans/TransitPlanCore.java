/*
 * Adds route options to the request and route context handed to PlanCore; they are fixed at
 * construction and read through a public final field.
 */
package plans;

import app.navigation.PlannerOptions;
import app.navigation.RouteRequest;
import route.RouteContext;

/** A transit route plan. */
public class TransitPlanCore extends PlanCore {
    public final PlannerOptions.RouteOptions options;

    public TransitPlanCore(RouteRequest request, RouteContext context, PlannerOptions.RouteOptions options) {
        super(request, context);
        this.options = options;
    }
}
