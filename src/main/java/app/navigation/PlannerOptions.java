/*
 * Holds static nested types, named PlannerOptions.RouteOptions and so on. PlanCallback learns the
 * outcome only through the request it is given.
 */
package app.navigation;

/** The options route planners are built with, and what they hand back. */
public class PlannerOptions {

    /** How a route is to be planned. */
    public static class RouteOptions {
    }

    /** When a scheduled or timed plan runs. */
    public static class ScheduleOptions {
    }

    /** Told when a scheduled or timed plan ends, done, failed or timed out; the request tells which. */
    public interface PlanCallback {
        void onPlanEnd(RouteRequest request);
    }

    /** The voice guidance of one stretch of a route. */
    public static class VoiceSegment {
    }
}
