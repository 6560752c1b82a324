// Stand-in for the business SDK's web-page service: one instance for the app.
package com.didi.sdk.business.api;

public class WebService {
    private static final WebService INSTANCE = new WebService();

    public static WebService getInstance() {
        return INSTANCE;
    }
}
