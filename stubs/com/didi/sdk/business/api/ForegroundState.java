// Stand-in for the business SDK's app foreground state: 1 while an activity of the app is started, 2 once none is.
package com.didi.sdk.business.api;

public class ForegroundState {

    public interface ForegroundStateListener {
        void onForegroundStateChanged(int state);
    }
}
