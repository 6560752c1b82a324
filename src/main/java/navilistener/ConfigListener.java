package navilistener;

/** Told when the navigation configuration changes. */
public interface ConfigListener {
}
