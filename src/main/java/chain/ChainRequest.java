/*
 * An immutable pair of a request URL and the RequestMetrics the chain's handlers record into. Both
 * are stored as given, not copied.
 */
package chain;

import android.net.Uri;

import ua.RequestMetrics;

/**
 * The request an interceptor chain passes along: its URL and the metrics it records into.
 */
public class ChainRequest {
    private final Uri url;
    private final RequestMetrics metrics;

    public ChainRequest(Uri url, RequestMetrics metrics) {
        this.url = url;
        this.metrics = metrics;
    }

    public Uri getUrl() {
        return url;
    }

    public RequestMetrics getMetrics() {
        return metrics;
    }
}
