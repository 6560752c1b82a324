/*
 * The host calls setCallback and then starts this activity with an "orderInfo" extra, which
 * onCreate forwards to the pay control. The result reaches the callback once, after which the
 * callback is cleared. Instances share the static callback.
 */
package com.kf.universal.pay.sdk.method.unionpay

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.os.Bundle

/**
 * Transparent host of the UnionPay payment control: starts it with the order, hands its
 * "pay_result" to the callback and closes. Without the control the payment fails.
 */
class UnionPayTransparentActivity : Activity() {

    companion object {
        private const val REQUEST_PAY = 10
        private const val ACTION_PAY = "com.unionpay.uppay.PAY"
        /**
         * Static, so the last setCallback wins across instances.
         */
        private var callback: IUPPayCallBack? = null

        fun setCallback(cb: IUPPayCallBack?) {
            callback = cb
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // On recreation the pay control was already started, and its result arrives in
        // onActivityResult.
        if (savedInstanceState != null) {
            return
        }
        val pay = Intent(ACTION_PAY).putExtra("orderInfo", intent.getStringExtra("orderInfo"))
        try {
            startActivityForResult(pay, REQUEST_PAY)
        } catch (e: ActivityNotFoundException) {
            finishWith("fail")
        }
    }

    @Deprecated("Deprecated in Java")
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_PAY) {
            // Missing result data or a missing extra counts as "cancel".
            finishWith(data?.getStringExtra("pay_result") ?: "cancel")
        }
    }

    private fun finishWith(result: String) {
        val cb = callback
        // Cleared before the call, so each callback fires at most once.
        callback = null
        cb?.onResult(result)
        finish()
    }
}
