package callback;

/** Told of navigation events by the engine; the engine only holds it. */
public interface NaviCallback {
}
