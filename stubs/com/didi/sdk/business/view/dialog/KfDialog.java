// Stand-in for the business SDK's two-button dialog: a real Android alert dialog whose confirm and
// cancel buttons go to its Listener, which decides whether the dialog closes (through its DialogHandle).
package com.didi.sdk.business.view.dialog;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;

public class KfDialog {

    public interface Listener {
        void confirm();

        void cancel();
    }

    private final AlertDialog dialog;

    public KfDialog(Context context, String title, String message, String confirm, String cancel) {
        dialog = new AlertDialog.Builder(context)
                .setTitle(title)
                .setMessage(message)
                .setCancelable(false)
                .setPositiveButton(confirm, (DialogInterface.OnClickListener) null)
                .setNegativeButton(cancel, (DialogInterface.OnClickListener) null)
                .create();
    }

    public DialogHandle getHandle() {
        return new DialogHandle(dialog);
    }

    public void show(Listener listener) {
        dialog.show();
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).setOnClickListener(v -> listener.confirm());
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).setOnClickListener(v -> listener.cancel());
    }
}
