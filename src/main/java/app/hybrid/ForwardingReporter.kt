/*
 * Passes each ReportingCallback call straight to the wrapped delegate and returns its getValue
 * result unchanged, adding no state or logic of its own.
 */
package app.hybrid

/**
 * The delegate is public and fixed at construction.
 */
class ForwardingReporter(val delegate: ReportingCallback) : ReportingCallback {

    override fun allowReporting(allow: Boolean) {
        delegate.allowReporting(allow)
    }

    override fun getValue(): Any? {
        return delegate.getValue()
    }

    override fun setReporting(reporting: Boolean) {
        delegate.setReporting(reporting)
    }

    override fun setReportingOverride(reporting: Boolean) {
        delegate.setReportingOverride(reporting)
    }
}
