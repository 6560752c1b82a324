// Stand-in for the location SDK's business-state listener.
package com.didichuxing.bigdata.dp.locsdk.biz;

public interface BizStateListener {
    void onBizStateChanged(BizState bizState, String biz, String message);
}
