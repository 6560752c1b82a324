// Stand-in for the business SDK's Permission: the app's one permission service.
package com.didi.sdk.business.api;

public class Permission {
    private static final Permission INSTANCE = new Permission();

    public static Permission getInstance() {
        return INSTANCE;
    }
}
