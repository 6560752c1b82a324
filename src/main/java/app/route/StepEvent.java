package app.route;

/** The next guidance step of a route. */
public class StepEvent {
}
