/*
 * Launches a UnionPay payment by passing the order info from the prepay parameters to a
 * transparent activity, then turns the result string that activity reports into calls on the
 * shared pay callback. The callback is registered before the activity starts, because the activity
 * reports its result through it.
 */
package com.kf.universal.pay.sdk.method.unionpay

import android.content.Context
import android.content.Intent

import com.kf.universal.pay.sdk.method.internal.PayMethod
import com.kf.universal.pay.sdk.method.model.PrepayInfo

class UnionPayMethod<T : PrepayInfo>(context: Context) : PayMethod(context) {
    //region Common
    override fun getPayType(): Int {
        return 209
    }

    override fun <T> isPayParamValid(t: T): Boolean {
        return true
    }

    override fun <T> supportsPayParam(t: T): Boolean {
        return true
    }

    override fun getMethodCode(): Int {
        return 0
    }
    //endregion

    override fun startPay(payParam: PrepayInfo) {
        // This is set before launching so that the activity's result has a receiver.
        UnionPayTransparentActivity.Companion.setCallback(upCallback)

        val upModel = payParam.unionPayParams
        // This is null when the prepay has no UnionPay parameters, and the extra is then put as
        // null.
        val orderInfo = upModel?.getOrderInfo()
        mContext.startActivity(Intent(mContext, UnionPayTransparentActivity::class.java).apply {
            putExtra("orderInfo", orderInfo)
        })
    }

    private val upCallback = object : IUPPayCallBack {
        override fun onResult(result: String?) {
            // "success" completes the payment and "cancel" reports error 1. Any other value,
            // including null, reports error 5. All errors carry an empty message.
            when (result) {
                "success" -> mCallBack?.onComplete()
                "cancel" -> mCallBack?.onError(1, "")
                else -> mCallBack?.onError(5, "")
            }
        }
    }
}
