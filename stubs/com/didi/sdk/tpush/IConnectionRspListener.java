// Stand-in for the tpush SDK's connection-response callback.
package com.didi.sdk.tpush;

public interface IConnectionRspListener {
    void onConnectionRsp(boolean connected);
}
