package navilistener;

/** Told of navigation progress. */
public interface ProgressListener {
}
