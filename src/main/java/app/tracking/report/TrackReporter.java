package app.tracking.report;

/**
 * Reporter a ReportCallbackAdapter is built with; only the type is named.
 */
public interface TrackReporter {
}
