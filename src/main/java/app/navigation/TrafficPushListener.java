package app.navigation;

/** Told of pushed traffic data. */
public interface TrafficPushListener {
}
