// Stand-in for the API SDK's app info: the app's product id, as the app or a test sets it.
package com.didi.sdk.business.api;

public class AppInfo {
    private static final AppInfo INSTANCE = new AppInfo();

    private volatile int productId;

    public static AppInfo instance() {
        return INSTANCE;
    }

    public int productId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }
}
