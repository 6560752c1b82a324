// Stand-in for the OneHybrid SDK's JS-bridge handler interface.
package com.didi.onehybrid;

import com.didi.onehybrid.jsbridge.InvokeMessage;

public interface InvokeHandler {
    void invoke(InvokeMessage message);

    void callback(InvokeMessage message);
}
