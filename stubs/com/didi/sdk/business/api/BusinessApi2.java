// Stand-in for the business SDK's business API (dialogs, loading): one instance for the app; it hands out
// the dialog service, creates dialogs and keeps whether the loading indicator is up.
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

public class BusinessApi2 {
    private static final BusinessApi2 INSTANCE = new BusinessApi2();

    private static final DialogServiceProvider DIALOG_SERVICE = new DialogServiceProvider();

    private volatile boolean loading;
    private volatile Activity loadingActivity;

    public static DialogServiceProvider getDialogService() {
        return DIALOG_SERVICE;
    }

    public static BusinessApi2 getInstance() {
        return INSTANCE;
    }

    public static BusinessApi2 getLoadingHelper() {
        return INSTANCE;
    }

    /** A dialog with the info's title and text, not shown yet. */
    public AlertDialog createDialog(Context context, DialogServiceProvider.DialogInfo info) {
        return new AlertDialog.Builder(context).setTitle(info.title).setMessage(info.msg).create();
    }

    public void showLoading() {
        loading = true;
    }

    public void hideLoading() {
        loading = false;
    }

    /** The activity the loading indicator shows over. */
    public void setActivity(Activity activity) {
        loadingActivity = activity;
    }

    public boolean isLoading() {
        return loading;
    }
}
