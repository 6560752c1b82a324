// Stand-in for the business SDK's BroadOrderBusinessService: the app's one broadcast-order service; its
// page-name provider names the SDK's broad-order pages, none of which is in this build.
package com.didi.sdk.business.core.broadorder.api;

import com.didi.sdk.business.api.PageNameProvider;

public class BroadOrderBusinessService {
    private static final BroadOrderBusinessService INSTANCE = new BroadOrderBusinessService();

    public static BroadOrderBusinessService getInstance() {
        return INSTANCE;
    }

    public PageNameProvider getPageNameProvider() {
        return fragment -> null;
    }
}
