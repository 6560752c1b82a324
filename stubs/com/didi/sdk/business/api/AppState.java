// Stand-in for the business SDK's app-state service: one instance for the app.
package com.didi.sdk.business.api;

public class AppState {
    private static final AppState INSTANCE = new AppState();

    public static AppState getInstance() {
        return INSTANCE;
    }
}
