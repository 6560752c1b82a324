// Stand-in for the business SDK's dialog service (DialogServiceProvider): builds dialog and button infos, shows
// them as a real Android dialog, tracks its show/click events and calls back the pressed button. showDialog(ctx,
// info) shows the first, second and third buttons as positive, negative and neutral; a press closes the dialog.
// Also the callbacks dialog buttons call back (confirm and cancel of a dialog, a button of an intercept view) and
// the type of a dialog the app shows and closes itself (DialogService).
package com.didi.sdk.business.api;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class DialogServiceProvider {

    public static final int BUTTON_TYPE_CONFIRM = 1;
    public static final int BUTTON_TYPE_CANCEL = 2;

    /** A dialog's result: onConfirm for its confirm button, onCancel for the other. */
    public abstract static class ResultCallback<T> {
        public void onConfirm(String dialogOrderId, T response, String key) {
        }

        public void onCancel(String dialogOrderId, T response, String key) {
        }
    }

    /** A dialog's two button actions: onConfirm confirms, onCancel cancels. */
    public interface Callback<T> {
        void onCancel(String dialogOrderId, T response, String key);

        void onConfirm(String dialogOrderId, T response, String key);
    }

    /** A button of an intercept view: its type and the scheme type of the view. */
    public interface ButtonCallback {
        void onButtonClick(int buttonType, int schemeType, String key);
    }

    public interface OnButtonClickListener {
        void onButtonClick(int dismissType, int buttonType, String function);
    }

    /** A dialog the app shows and closes itself (a loading dialog). */
    public interface DialogService {
        Dialog show();

        Dialog showWithMessage(String msg);

        Dialog showWithAutoDismiss(long timeout);

        void dismiss();

        boolean isShowing();

        Dialog getInstance();
    }

    public interface ActionCallback<T> {
        void onCancel(String invokeType, T result, String notifyMsg);

        void onConfirm(String invokeType, T result, String notifyMsg);
    }

    /** The loading indicator is DialogApi's. */
    public void showLoading() {
        DialogApi.getInstance().showLoading();
    }

    public void dismissLoading() {
        DialogApi.getInstance().hideLoading();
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

    /** Shows the dialog; each button reports its type and key. */
    public AlertDialog showDialog(Context context, DialogInfo info, OnButtonClickListener listener) {
        return show(context, info, (button) -> listener.onButtonClick(0, button.type, button.key));
    }

    /** Shows the dialog; the confirm button (type 1) confirms, any other cancels. */
    public <T> AlertDialog showActionDialog(Context context, DialogInfo info, ActionCallback<T> callback) {
        return show(context, info, (button) -> {
            if (button.type == BUTTON_TYPE_CONFIRM) {
                callback.onConfirm("click", null, button.text);
            } else {
                callback.onCancel("click", null, button.text);
            }
        });
    }

    private interface Pressed {
        void on(DialogInfo.DialogButtonInfo button);
    }

    private AlertDialog show(Context context, DialogInfo info, Pressed pressed) {
        AlertDialog.Builder builder = new AlertDialog.Builder(context).setTitle(info.title).setMessage(info.msg)
                .setCancelable(info.cancelable);
        for (DialogInfo.DialogButtonInfo button : info.button) {
            DialogInterface.OnClickListener click = (dialog, which) -> {
                track(button.clickTrackEvent);
                pressed.on(button);
            };
            if (button.type == BUTTON_TYPE_CONFIRM) {
                builder.setPositiveButton(button.text, click);
            } else if (button.type == BUTTON_TYPE_CANCEL) {
                builder.setNegativeButton(button.text, click);
            } else {
                builder.setNeutralButton(button.text, click);
            }
        }
        AlertDialog dialog = builder.show();
        track(info.showEvent);
        return dialog;
    }

    private static void track(DialogInfo.TrackEvent event) {
        if (event != null) {
            Tracker.getInstance().trackEvent(event.name, event.params);
        }
    }

    public static class DialogInfo {
        public String title;
        public String msg;
        public int dialogType;
        public boolean cancelable = true;
        public TrackEvent showEvent;
        public List<DialogButtonInfo> button = new ArrayList<>();

        public static class Builder {
            private final DialogInfo info = new DialogInfo();

            public Builder setTitle(String title) {
                info.title = title;
                return this;
            }

            public Builder setContent(String content) {
                info.msg = content;
                return this;
            }

            public Builder title(String title) {
                return setTitle(title);
            }

            public Builder content(String content) {
                return setContent(content);
            }

            public Builder cancelable(boolean cancelable) {
                info.cancelable = cancelable;
                return this;
            }

            public Builder setDialogType(int type) {
                info.dialogType = type;
                return this;
            }

            public Builder setShowEvent(TrackEvent event) {
                info.showEvent = event;
                return this;
            }

            public Builder addButton(DialogButtonInfo button) {
                info.button.add(button);
                return this;
            }

            public DialogInfo build() {
                return info;
            }
        }

        public static class TrackEvent {
            public final String name;
            public Map<String, ?> params;

            public TrackEvent(String name) {
                this.name = name;
            }

            public TrackEvent setParams(Map<String, ?> params) {
                this.params = params;
                return this;
            }
        }

        public static class DialogButtonInfo {
            public String text;
            public String key;
            public int type;
            public boolean is_highlight;
            public String url;
            public String clickEvent;
            public TrackEvent clickTrackEvent;

            public static class Builder {
                private final DialogButtonInfo button = new DialogButtonInfo();

                public Builder setText(String text) {
                    button.text = text;
                    return this;
                }

                public Builder text(String text) {
                    return setText(text);
                }

                public Builder highlight(boolean highlighted) {
                    return setHighlighted(highlighted);
                }

                public Builder buttonId(int id) {
                    return setType(id);
                }

                public Builder setKey(String key) {
                    button.key = key;
                    return this;
                }

                public Builder setType(int type) {
                    button.type = type;
                    return this;
                }

                public Builder setHighlighted(boolean highlighted) {
                    button.is_highlight = highlighted;
                    return this;
                }

                public Builder setClickEvent(TrackEvent event) {
                    button.clickTrackEvent = event;
                    return this;
                }

                public DialogButtonInfo build() {
                    return button;
                }
            }
        }
    }
}
