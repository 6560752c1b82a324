// Stand-in for the business SDK's toast helper (ToastUtil): shows the text as a short system toast.
package com.didi.sdk.business.view.toast;

import android.widget.Toast;

import com.didi.sdk.business.api.AppContext;

public class ToastUtil {

    public static void toastSuccess(int resId) {
        Toast.makeText(AppContext.getInstance().getAppContext(), resId, Toast.LENGTH_SHORT).show();
    }
}
