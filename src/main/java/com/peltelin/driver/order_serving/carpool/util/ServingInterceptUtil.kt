/*
 * Starts an online-state intercept for a serving screen and acts on its face-verification result:
 * a pass notifies OrderCache and a failure finishes the given Activity. The single static entry
 * point builds the parameters from the model and hands them to OnlineStateBusinessService.
 */
package com.peltelin.driver.order_serving.carpool.util

import android.app.Activity
import com.didi.sdk.business.api.LogUtil
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.interfaces.IDiFaceVerifyResultCallback
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.business.core.carstatus.api.model.InterceptParam
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

class ServingInterceptUtil {

    companion object {

        const val TAG = "ServingInterceptUtil =>"

        fun doIntercept(context: Activity, model: InterceptModel?) {
            // A null model means there is nothing to intercept, so no callback is created and the
            // service is never called.
            if (model == null) return
            LogUtil.l().logTagged(TAG, "enter serving intercept, type = " + model.interceptType())

            val builder = InterceptParam.Builder()
            // The callback holds the Activity until the result arrives, and it only closes that
            // screen when verification fails.
            builder.setFaceVerifyCallback(object : IDiFaceVerifyResultCallback {
                        override fun onResult(success: Boolean) {
                            LogUtil.l().logTagged(TAG, "serving intercept-face result：" + success)

                            if (success) {
                                // 通过
                                OrderCache.getInstance().onInterceptPassed()
                            } else {
                                // 不通过
                                context.finish()
                            }
                        }
                    })
            // The callback is attached before build so the built params carry it together with the
            // model.
            val params = builder.build(model)

            OnlineStateBusinessService.getInstance().intercept(params)
        }


    }

}
