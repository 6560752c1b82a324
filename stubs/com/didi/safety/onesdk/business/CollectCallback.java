// Stand-in for the safety OneSDK's callback of a running collection flow.
package com.didi.safety.onesdk.business;

public interface CollectCallback {
    void onError();
}
