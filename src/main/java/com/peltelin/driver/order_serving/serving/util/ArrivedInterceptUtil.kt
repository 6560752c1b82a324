/*
 * Asks the server whether the current cached order may be marked arrived and, if an intercept
 * model comes back without error, passes it to the online-state intercept service.
 * applyArrivedAppoint checks the order, shows loading and sends the request, and its callback
 * calls showPickupCommonDialog. That method checks the order again, binds the loading helper to an
 * activity and builds the intercept param. Both methods read the same current order from
 * OrderCache, and the dialog path calls itself again from its own result callback.
 */
package com.peltelin.driver.order_serving.serving.util

import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.api.AppContext
import com.didi.sdk.business.api.DialogApi
import com.didi.sdk.business.api.LogUtil
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.business.core.carstatus.api.model.InterceptParam
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.TextUtil
import com.peltelin.driver.order_serving.serving.biz.RequestHttpBiz
import com.peltelin.driver.order_serving.serving.model.ApplyArrivedResponse
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

object ArrivedInterceptUtil {

    const val TAG = "ArrivedInterceptUtil -> "

    @JvmStatic
    fun applyArrivedAppoint() {
        val order = OrderCache.getInstance().getCurrentOrder()
        // A null order gives a null id through the safe call, so a missing order and an empty id
        // both end here before any request.
        if (TextUtil.isEmpty(order?.mOrderId)) {
            LogUtil.l().info(TAG, "applyArrivedAppoint oid is null")
            return
        }
        if (!order.canApplyArrived()) {
            LogUtil.l().info(TAG, "applyArrivedAppoint order status = ${order.mStatus}")
            return
        }
        // Loading is shown before the request, and both callbacks hide it, so it is cleared on
        // success and on error.
        DialogApi.getLoadingHelper().showLoading()
        RequestHttpBiz().applyArrived(order.mOrderId, object : NetRequestCallback<ApplyArrivedResponse> {

            override fun onReceiveResponse(
                requestId: String?,
                response: ApplyArrivedResponse?
            ) {
                DialogApi.getLoadingHelper().hideLoading()
                // The dialog opens only for a non-null intercept model with errno 0; any other
                // response, including a null one, falls through to a toast of errmsg.
                if (response?.interceptModel != null) {
                    if (response.errno == 0) {
                        showPickupCommonDialog(response.interceptModel)
                        return
                    }
                }
                ToastHelper.getInstance().showToast(response?.errmsg)
            }

            override fun onReceiveError(requestId: String?, response: BaseNetResponse?) {
                DialogApi.getLoadingHelper().hideLoading()
                LogUtil.l().info(TAG, "applyArrivedAppoint error = ${response?.errno}")
            }
        })
    }

    @JvmStatic
    fun showPickupCommonDialog(model: InterceptModel?): Boolean {
        if (model == null) return false
        val order = OrderCache.getInstance().getCurrentOrder()
        // The order is read from the cache again rather than passed in, so the status check uses
        // the order as it is when the dialog is built.
        if (order == null || !order.canApplyArrived()) {
            LogUtil.l().info(TAG, "showPickupCommonDialog order status = ${order?.mStatus}")
            return false
        }
        // Prefers the current activity over the top activity for attaching the loading
        // view.
        val activity = AppContext.getInstance().currentActivity ?: ActivityService.getInstance().topActivity
        DialogApi.getLoadingHelper().setActivity(activity)
        val param = InterceptParam.Builder()
            .apply {
                resultCallback { result, code, msg ->
                    if (code == 19) {
                        model.pickupInterceptArrived = model.extraInfo
                        showPickupCommonDialog(model)
                    }
                }
            }
            .build(model)
        // The result is what the intercept service returns; the checks above return false without
        // calling it.
        return OnlineStateBusinessService.instance().intercept(param)
    }
}
