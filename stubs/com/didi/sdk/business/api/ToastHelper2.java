// Stand-in for the business SDK's toast service: one instance for the app.
package com.didi.sdk.business.api;

public class ToastHelper2 {
    private static final ToastHelper2 INSTANCE = new ToastHelper2();

    public static ToastHelper2 getInstance() {
        return INSTANCE;
    }
}
