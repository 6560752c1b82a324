// Stand-in for the business SDK's BroadOrderBusinessService: the app's one broadcast-order service.
package com.didi.sdk.business.core.broadorder.api;

public class BroadOrderBusinessService {
    private static final BroadOrderBusinessService INSTANCE = new BroadOrderBusinessService();

    public static BroadOrderBusinessService getInstance() {
        return INSTANCE;
    }
}
