// Stand-in for the business SDK's dialog API (dialogs, loading): one instance for the app; it hands out
// the dialog service, creates dialogs and shows the host's loading dialog (set at app start) while loading is up.
package com.didi.sdk.business.api;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;

import java.util.function.Function;

public class DialogApi {
    private static final DialogApi INSTANCE = new DialogApi();

    private static final DialogServiceProvider DIALOG_SERVICE = new DialogServiceProvider();

    private volatile boolean loading;
    private volatile Activity loadingActivity;
    private volatile Function<Context, DialogServiceProvider.DialogService> loadingDialogFactory;
    private DialogServiceProvider.DialogService loadingDialog;

    public static DialogServiceProvider getDialogService() {
        return DIALOG_SERVICE;
    }

    public static DialogApi getInstance() {
        return INSTANCE;
    }

    public static DialogApi getLoadingHelper() {
        return INSTANCE;
    }

    /** A dialog with the info's title and text, not shown yet. */
    public AlertDialog createDialog(Context context, DialogServiceProvider.DialogInfo info) {
        return new AlertDialog.Builder(context).setTitle(info.title).setMessage(info.msg).create();
    }

    /** The host's loading dialog, made over the loading activity (else the top one) each time loading shows. */
    public void setLoadingDialogFactory(Function<Context, DialogServiceProvider.DialogService> factory) {
        loadingDialogFactory = factory;
    }

    public void showLoading() {
        loading = true;
        Activity activity = loadingActivity != null ? loadingActivity : AppContext.getInstance().getTopActivity();
        if (loadingDialogFactory != null && activity != null) {
            loadingDialog = loadingDialogFactory.apply(activity);
            loadingDialog.show();
        }
    }

    public void hideLoading() {
        loading = false;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
            loadingDialog = null;
        }
    }

    /** The activity the loading indicator shows over. */
    public void setActivity(Activity activity) {
        loadingActivity = activity;
    }

    public boolean isLoading() {
        return loading;
    }
}
