package keyreport.common;

/**
 * Two-outcome callback: success or failure, with no data passed to either.
 */
public interface ReportListener {
    void onSuccess();
    void onFailure();
}
