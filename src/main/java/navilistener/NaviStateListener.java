package navilistener;

/** Told when the navigation state changes. */
public interface NaviStateListener {
}
