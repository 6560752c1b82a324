// Stand-in for the API SDK's app info: the app's context (from AppContext), and its product and company ids as the app or a test sets them.
package com.didi.sdk.business.api;

public class AppInfo {
    private static final AppInfo INSTANCE = new AppInfo();

    private volatile int productId;

    private volatile String companyId;

    public static AppInfo getInstance() {
        return INSTANCE;
    }

    /** The app's context, as handed to AppContext at the start. */
    public static android.content.Context getContext() {
        return AppContext.getInstance().getAppContext();
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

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
