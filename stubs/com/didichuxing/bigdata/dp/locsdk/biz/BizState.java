// Stand-in for the location SDK's business state: whether a business is using location.
package com.didichuxing.bigdata.dp.locsdk.biz;

public enum BizState {
    START,
    STOP
}
