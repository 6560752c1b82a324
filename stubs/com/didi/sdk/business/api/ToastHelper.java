// Stand-in for the business SDK's toast service: one instance for the app; shows texts as short system toasts.
package com.didi.sdk.business.api;

import android.widget.Toast;

public class ToastHelper {
    private static final ToastHelper INSTANCE = new ToastHelper();

    public static ToastHelper getInstance() {
        return INSTANCE;
    }

    public void showToast(int resId) {
        Toast.makeText(AppContext.getInstance().getAppContext(), resId, Toast.LENGTH_SHORT).show();
    }

    public void showToast(String text) {
        Toast.makeText(AppContext.getInstance().getAppContext(), text, Toast.LENGTH_SHORT).show();
    }

    public void showError(int resId) {
        Toast.makeText(AppContext.getInstance().getAppContext(), resId, Toast.LENGTH_LONG).show();
    }
}
