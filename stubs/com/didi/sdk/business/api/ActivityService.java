// Stand-in for the business SDK's activity service: one instance for the app.
package com.didi.sdk.business.api;

public class ActivityService {
    private static final ActivityService INSTANCE = new ActivityService();

    public static ActivityService getInstance() {
        return INSTANCE;
    }
}
