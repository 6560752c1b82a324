package navicore;

/** Told of navigation events by the presenter. */
public interface NaviEventListener {
}
