// Stand-in for the OneHybrid SDK's engine config: the host's channel, app key and version, and
// which URLs offline bundles may serve.
package com.didi.onehybrid;

import web.intercept.ResourceInterceptor;

public class EngineConfig {
    private volatile String channel = "";
    private volatile String appKey = "";
    private volatile int versionCode;

    public void set(String channel, String appKey, int versionCode) {
        this.channel = channel;
        this.appKey = appKey;
        this.versionCode = versionCode;
    }

    public String channel() {
        return channel;
    }

    public String appKey() {
        return appKey;
    }

    public int versionCode() {
        return versionCode;
    }

    public String platformName() {
        return "Android";
    }

    /** Offline bundles stand only for pages loaded over http(s). */
    public boolean isInterceptUrl(String url) {
        return url != null && (url.startsWith("http://") || url.startsWith("https://"));
    }

    public ResourceInterceptor offlineInterceptor() {
        return FusionEngine.instance().jalnoVel().offlineInterceptor();
    }
}
