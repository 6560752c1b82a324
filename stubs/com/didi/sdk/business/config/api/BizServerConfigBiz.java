// Stand-in for the business config SDK's server-config request: sends the request through the net module.
package com.didi.sdk.business.config.api;

import com.didi.sdk.foundation.net.NetParam;
import com.didi.sdk.foundation.net.NetRequestManager;

public final class BizServerConfigBiz {
    private BizServerConfigBiz() {
    }

    public static Object request(NetParam param) {
        return NetRequestManager.getInstance().request(param, null);
    }
}
