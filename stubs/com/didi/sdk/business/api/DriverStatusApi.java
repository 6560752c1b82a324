// Stand-in for the business SDK's driver status API: keeps the login state the app (or a test) sets
// and tells the registered login-state listeners of each change.
package com.didi.sdk.business.api;

import java.util.concurrent.CopyOnWriteArraySet;

public class DriverStatusApi {
    private static final DriverStatusApi INSTANCE = new DriverStatusApi();

    private final CopyOnWriteArraySet<LoginStateListener> listeners = new CopyOnWriteArraySet<>();
    private volatile boolean login;

    public interface LoginStateListener {
        void onLoginStateChanged(boolean isLogin);
    }

    public static DriverStatusApi getInstance() {
        return INSTANCE;
    }

    public boolean isLogin() {
        return login;
    }

    public void setLogin(boolean isLogin) {
        if (login == isLogin) {
            return;
        }
        login = isLogin;
        for (LoginStateListener listener : listeners) {
            listener.onLoginStateChanged(isLogin);
        }
    }

    public void registerLoginStateListener(LoginStateListener listener) {
        listeners.add(listener);
    }

    public void unregisterLoginStateListener(LoginStateListener listener) {
        listeners.remove(listener);
    }
}
