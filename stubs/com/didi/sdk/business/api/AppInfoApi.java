// Stand-in for the business SDK's app info API (AppInfoApi): the app's name from its label.
package com.didi.sdk.business.api;

public class AppInfoApi {

    private static final AppInfoApi INSTANCE = new AppInfoApi();

    public static AppInfoApi getInstance() {
        return INSTANCE;
    }

    public String getAppName() {
        return AppInfo.getInstance().getAppName();
    }
}
