// Stand-in for the business SDK's config-info service: one instance for the app.
package com.didi.sdk.business.api;

public class ConfigInfo {
    private static final ConfigInfo INSTANCE = new ConfigInfo();

    public static ConfigInfo getInstance() {
        return INSTANCE;
    }
}
