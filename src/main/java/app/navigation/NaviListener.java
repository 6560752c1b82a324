package app.navigation;

/** Told of navigation events; added to and removed from the engine. */
public interface NaviListener {
}
