// Stand-in for the business SDK's MapService: the app's one map service.
package com.didi.sdk.business.api;

public class MapService {
    private static final MapService INSTANCE = new MapService();

    public static MapService getInstance() {
        return INSTANCE;
    }
}
