// Stand-in for the business SDK's dialog service types: the button info of a dialog and the callbacks
// its buttons call back (confirm and cancel of a dialog, a button of an intercept view).
package com.didi.sdk.business.api;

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

        public static class DialogButtonInfo {
            public String text;
            public String url;
            public String clickEvent;
        }
    }
}
