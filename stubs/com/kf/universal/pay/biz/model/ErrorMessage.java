// Stand-in for the pay SDK's error model: the text of a pay error and the buttons it offers.
package com.kf.universal.pay.biz.model;

import android.view.View;

public class ErrorMessage {

    public static class Button {
        public String text;
        public View.OnClickListener listener;

        public Button(String text, View.OnClickListener listener) {
            this.text = text;
            this.listener = listener;
        }
    }

    public String message;
    public Button confirmBtn;
    public Button cancelBtn;
}
