// Stand-in for the OneHybrid SDK's web helper: global headers, user agent, URL rewrites and URL
// interception, answered through the business agent the host registered.
package com.didi.onehybrid;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class WebHelper {
    private final Map<String, String> headers = new HashMap<>();
    private volatile BusinessAgent agent;

    void setBusinessAgent(BusinessAgent agent) {
        this.agent = agent;
    }

    /** A copy of the global headers, which the caller may add to. */
    public Map<String, String> headers() {
        return new HashMap<>(headers);
    }

    public void putHeader(String key, String value) {
        headers.put(key, value);
    }

    /** The system's agent, followed by the business agent's text when it gives one. */
    public String userAgent() {
        String base = System.getProperty("http.agent", "Android");
        String business = agent == null ? null : agent.getUserAgent();
        return business == null ? base : base + " " + business;
    }

    public String rewrite(String url) {
        return url;
    }

    public boolean shouldInterceptUrl(Context context, String url) {
        BusinessAgent current = agent;
        return current != null && current.shouldInterceptUrl(context, url);
    }
}
