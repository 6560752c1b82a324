// Stand-in for the API SDK's app info: the app's product id and name, as the app or a test sets it.
package com.didi.sdk.business.api;

public class AppInfo {
    private static final AppInfo INSTANCE = new AppInfo();

    private volatile int productId;

    private volatile String appName = "";

    public static AppInfo instance() {
        return INSTANCE;
    }

    public static AppInfo getInstance() {
        return INSTANCE;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public int productId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }
}
