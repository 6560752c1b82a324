// Stand-in for the car-status SDK's online-state service: keeps whether the driver is on duty
// (started off), and the intercept it shows; the intercept's UI (a check or face verification) is not
// rebuilt: its outcome comes through finishIntercept, which hands it to the intercept's callbacks.
package com.didi.sdk.business.core.carstatus.api;

import com.didi.sdk.business.core.carstatus.api.model.InterceptParam;

public class OnlineStateBusinessService {
    private static final OnlineStateBusinessService INSTANCE = new OnlineStateBusinessService();

    private volatile boolean online;
    private volatile InterceptParam shownIntercept;

    public static OnlineStateBusinessService instance() {
        return INSTANCE;
    }

    public static OnlineStateBusinessService getInstance() {
        return INSTANCE;
    }

    public boolean isOnline() {
        return online;
    }

    public void startOff() {
        online = true;
    }

    public void endOff(OnlineStateBusinessServiceProvider.EndOffParams params) {
        online = false;
    }

    /** Shows the intercept of the param's model; false when there is no model to show. */
    public boolean intercept(InterceptParam param) {
        if (param.model == null) {
            return false;
        }
        shownIntercept = param;
        return true;
    }

    public InterceptParam getShownIntercept() {
        return shownIntercept;
    }

    /** The shown intercept ends: passed or not, with its result code and message. */
    public void finishIntercept(boolean passed, int code, String msg) {
        InterceptParam param = shownIntercept;
        shownIntercept = null;
        if (param == null) {
            return;
        }
        if (param.faceVerifyCallback != null) {
            param.faceVerifyCallback.onResult(passed);
        }
        if (param.resultCallback != null) {
            param.resultCallback.onResult(passed, code, msg);
        }
    }
}
