/*
 * Receives one result string per payment attempt from UnionPayTransparentActivity.
 */
package com.kf.universal.pay.sdk.method.unionpay

/**
 * Result of the UnionPay control: "success", "fail" or "cancel".
 */
interface IUPPayCallBack {
    fun onResult(result: String?)
}
