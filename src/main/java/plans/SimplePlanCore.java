/*
 * Adds nothing to PlanCore; it runs a plan and keeps no options.
 */
package plans;

import app.navigation.RouteRequest;
import route.RouteContext;

/** A plan with no options. */
public class SimplePlanCore extends PlanCore {
    public SimplePlanCore(RouteRequest request, RouteContext context) {
        super(request, context);
    }
}
