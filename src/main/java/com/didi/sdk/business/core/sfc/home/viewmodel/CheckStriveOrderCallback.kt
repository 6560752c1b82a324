/*
 * Turns the grab-check reply into a single Boolean. After hiding the loading dialog, errno 0 calls
 * checkResultBlock with true, and any other outcome shows the errmsg toast and then calls it with
 * false.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.DialogApi
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * 检测订单是否可抢的回调
 * [checkResultBlock] -- 检测结果回调
 */
class CheckStriveOrderCallback(val checkResultBlock:(Boolean) -> Unit):
    NetRequestCallback<BaseNetResponse> {

    override fun onReceiveResponse(id: String?, response: BaseNetResponse?) {
        // 隐藏Loading
        DialogApi.getInstance().hideLoading()

        response?.let {
            if (response.errno == 0) {
                // The return skips the toast and the false call, so the block runs exactly once
                // per reply.
                checkResultBlock.invoke(true)
                return
            }
        }
        // 失败
        ToastHelper.getInstance().showToast(response?.errmsg)
        checkResultBlock.invoke(false)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        // 隐藏Loading
        DialogApi.getInstance().hideLoading()
        // 失败
        ToastHelper.getInstance().showToast(response?.errmsg)
        checkResultBlock.invoke(false)
    }

}
