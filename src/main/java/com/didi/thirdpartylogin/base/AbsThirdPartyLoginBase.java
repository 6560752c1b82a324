/*
 * Base class for one login provider. It holds the provider's key, a numeric state and the listener
 * waiting on the current attempt. Subclasses report a result through notifySuccess or
 * notifyFailure: each logs the outcome through the manager's log hook, then delivers it to that
 * listener.
 */
package com.didi.thirdpartylogin.base;

import android.app.Activity;
import android.content.Intent;

public abstract class AbsThirdPartyLoginBase {

    public int state;
    
    public String appKey;

    public String platformName;

    public ThirdPartyLoginListener listener = null;

    public AbsThirdPartyLoginBase(String key) {
        this.appKey = key;
    }

    public void setState(int state) {
        this.state = state;
    }

    public int getState() {
        return state;
    }

    public abstract String getLoginType();

    public abstract String getDisplayName();

    public abstract void login(Activity activity, ThirdPartyLoginListener listener);

    public abstract void onActivityResult(int requestCode, int resultCode, Intent data);

    public void logInfo(String msg) {
        ThirdPartyLoginManager.log(msg);
    }

    public boolean isAvailable() {
        return true;
    }
    
    /**
     * The listener is cleared after its callback, so a second success or failure for the same
     * attempt is still logged but no longer delivered. A new listener must be set before the next
     * result can reach anyone.
     */
    public void notifySuccess(String type, String data) {
        logInfo(getLoginType() + "获取成功");
        if (listener != null) {
            listener.onSuccess(type, data);
            listener = null;
        }
    }

    public void notifyFailure(Exception exception) {
        logInfo(getLoginType() + "获取失败" + (exception == null ? "" : exception.toString()));
        if (listener != null) {
            listener.onFailure(exception);
            listener = null;
        }
    }

    public boolean isPrefetchSupported() {
        return false;
    }
    
}
