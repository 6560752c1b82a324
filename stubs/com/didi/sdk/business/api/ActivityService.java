// Stand-in for the business SDK's ActivityService: the app's one activity service.
package com.didi.sdk.business.api;

public class ActivityService {
    private static final ActivityService INSTANCE = new ActivityService();

    public static ActivityService getInstance() {
        return INSTANCE;
    }
}
