// Stand-in for the business SDK's dialog handle: dismisses the dialog it holds.
package com.didi.sdk.business.view.dialog;

import android.app.Dialog;

public class DialogHandle {
    private final Dialog dialog;

    public DialogHandle(Dialog dialog) {
        this.dialog = dialog;
    }

    public void dismiss() {
        dialog.dismiss();
    }
}
