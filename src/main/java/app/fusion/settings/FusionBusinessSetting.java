/*
 * Implementations are asked, per business, for request values, URL rewriting and interception.
 * They are also handed each page's performance data as a JSONObject along with its URL.
 */
package app.fusion.settings;

import android.content.Context;

import org.json.JSONObject;

import java.util.Map;

/**
 * What one business adds to the hybrid pages: headers, user agent, URL rewrites and interception.
 */
public interface FusionBusinessSetting {
    Map<String, String> headers();

    String userAgent();

    void reportPerformance(String url, JSONObject performance);

    String rewrite(String url);

    boolean shouldInterceptUrl(Context context, String url);
}
