/*
 * Starts a check of whether order oid can be grabbed; the verdict arrives through
 * checkResultBlock, not as a return value.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.api.SFCHomeBiz

/**
 * 检测订单是否可抢的block
 * [oid] -- 订单id
 * [checkResultBlock] -- 检测结果回调
 */
suspend fun checkStriveOrderBlock(oid: String, checkResultBlock: (Boolean) -> Unit) {
    SFCHomeBiz.checkStriveOrder(oid, CheckStriveOrderCallback(checkResultBlock))
}
