/*
 * Answers go only through setters; nothing is returned to the caller.
 */
package app.hybrid;

/**
 * Answer to a page's request to report.
 */
public interface ReportingCallback extends ValueHolder {
    void allowReporting(boolean allow);

    void setReporting(boolean reporting);

    void setReportingOverride(boolean reporting);
}
