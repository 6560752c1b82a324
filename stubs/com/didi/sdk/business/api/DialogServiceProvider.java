// Stand-in for the business SDK's dialog service: shows a DialogInfo as a real Android dialog, its
// first, second and third buttons as positive, negative and neutral; a press closes the dialog. Also the
// callbacks dialog buttons call back (confirm and cancel of a dialog, a button of an intercept view).
package com.didi.sdk.business.api;

import android.app.AlertDialog;
import android.content.Context;

import java.util.List;

public class DialogServiceProvider {

    /** A dialog's result: localeContext for its confirm button, appContext for the other. */
    public abstract static class ResultCallback<T> {
        public void localeContext(String dialogOrderId, T response, String key) {
        }

        public void appContext(String dialogOrderId, T response, String key) {
        }
    }

    /** A dialog's two button actions: localeContext confirms, appContext cancels. */
    public interface Callback<T> {
        void appContext(String dialogOrderId, T response, String key);

        void localeContext(String dialogOrderId, T response, String key);
    }

    /** A button of an intercept view: its type and the scheme type of the view. */
    public interface ButtonCallback {
        void appContext(int buttonType, int schemeType, String key);
    }

    public static class DialogInfo {
        public String title;
        public String msg;
        public List<DialogButtonInfo> button;

        public static class DialogButtonInfo {
            public String text;
            public boolean is_highlight;
            public int type;
            public String url;
            public String clickEvent;
        }
    }

    public AlertDialog showDialog(Context context, DialogInfo info) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(info.title).setMessage(info.msg);
        List<DialogInfo.DialogButtonInfo> buttons = info.button;
        for (int i = 0; buttons != null && i < buttons.size() && i < 3; i++) {
            String text = buttons.get(i).text;
            if (i == 0) {
                builder.setPositiveButton(text, null);
            } else if (i == 1) {
                builder.setNegativeButton(text, null);
            } else {
                builder.setNeutralButton(text, null);
            }
        }
        return builder.show();
    }
}
