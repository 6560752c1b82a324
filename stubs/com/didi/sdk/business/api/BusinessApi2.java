// Stand-in for the business SDK's business API (dialogs, loading): one instance for the app.
package com.didi.sdk.business.api;

public class BusinessApi2 {
    private static final BusinessApi2 INSTANCE = new BusinessApi2();

    private static final DialogServiceProvider DIALOG_SERVICE = new DialogServiceProvider();

    public static DialogServiceProvider getDialogService() {
        return DIALOG_SERVICE;
    }

    public static BusinessApi2 getInstance() {
        return INSTANCE;
    }
}
