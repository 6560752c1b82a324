/*
 * Every member is a getter. Through this type a handler can inspect the URL, headers, metrics and
 * frame flags, but cannot change the request.
 */
package app.hybrid;

import android.net.Uri;

import java.util.Map;

import ua.RequestMetrics;

/**
 * One resource request of a page, as the handler chain sees it.
 */
public interface WebRequest extends ValueHolder {
    Uri getUrl();

    String getMethod();

    Map<String, String> getRequestHeaders();

    String getRequestPath();

    RequestMetrics getRequestMetrics();

    Map<String, String> getExtraHeaders();

    boolean isForMainFrame();

    boolean isRedirect();

    boolean hasGesture();
}
