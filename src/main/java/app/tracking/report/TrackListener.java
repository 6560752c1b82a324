package app.tracking.report;

/**
 * Listener a ReportCallbackAdapter is built with; only the type is named.
 */
public interface TrackListener {
}
