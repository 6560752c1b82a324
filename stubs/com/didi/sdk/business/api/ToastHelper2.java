// Stand-in for the business SDK's toast service: one instance for the app; shows texts as short system toasts.
package com.didi.sdk.business.api;

import android.widget.Toast;

public class ToastHelper2 {
    private static final ToastHelper2 INSTANCE = new ToastHelper2();

    public static ToastHelper2 getInstance() {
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
