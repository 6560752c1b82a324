// Stand-in for the business SDK's page navigator: one instance for the app.
package com.didi.sdk.business.api;

public class PageNavigator {
    private static final PageNavigator INSTANCE = new PageNavigator();

    public static PageNavigator getInstance() {
        return INSTANCE;
    }
}
