// Stand-in for the car-status SDK's online-state service: keeps whether the driver is on duty
// (started off).
package com.didi.sdk.business.core.carstatus.api;

public class OnlineStateBusinessService {
    private static final OnlineStateBusinessService INSTANCE = new OnlineStateBusinessService();

    private volatile boolean online;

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
}
