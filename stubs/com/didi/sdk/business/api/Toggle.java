// Stand-in for the business SDK's toggle service: one instance for the app.
package com.didi.sdk.business.api;

public class Toggle {
    private static final Toggle INSTANCE = new Toggle();

    public static Toggle getInstance() {
        return INSTANCE;
    }
}
