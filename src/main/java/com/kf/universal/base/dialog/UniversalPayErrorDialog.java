/*
 * Fills the common dialog from an ErrorMessage: the message becomes the detail text, and one of
 * the message's buttons is picked for the single action slot.
 */
package com.kf.universal.base.dialog;

import android.view.View;

import com.kf.universal.pay.biz.model.ErrorMessage;
import com.kf.universal.pay.onecar.R;

public class UniversalPayErrorDialog extends UniversalPayCommonDialog {
    public void showError(ErrorMessage message) {
        setDetail(message.message);
        // The cancel button wins over the confirm button when both exist. With neither, a
        // localized confirm label whose listener dismisses the dialog is used.
        if (message.cancelBtn != null) {
            setButton(message.cancelBtn.text, message.cancelBtn.listener);
        } else if (message.confirmBtn != null) {
            setButton(message.confirmBtn.text, message.confirmBtn.listener);
        } else {
            setButton(getResources().getString(R.string.universal_confirm), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }
    }
}
