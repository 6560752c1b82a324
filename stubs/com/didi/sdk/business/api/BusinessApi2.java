// Stand-in for the business SDK's business API (dialogs, loading): one instance for the app; it keeps
// whether the loading indicator is up.
package com.didi.sdk.business.api;

public class BusinessApi2 {
    private static final BusinessApi2 INSTANCE = new BusinessApi2();

    private static final DialogServiceProvider DIALOG_SERVICE = new DialogServiceProvider();

    private volatile boolean loading;

    public static DialogServiceProvider getDialogService() {
        return DIALOG_SERVICE;
    }

    public static BusinessApi2 getInstance() {
        return INSTANCE;
    }

    public static BusinessApi2 getLoadingHelper() {
        return INSTANCE;
    }

    public void showLoading() {
        loading = true;
    }

    public void hideLoading() {
        loading = false;
    }

    public boolean isLoading() {
        return loading;
    }
}
