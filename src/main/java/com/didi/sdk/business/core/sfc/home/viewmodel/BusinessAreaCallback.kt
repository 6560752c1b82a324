/*
 * Handles the reply to a business-area request. The loading dialog is hidden first on every path.
 * Then errno 0 posts the reply's list to the view model's business-area LiveData, while a nonzero
 * errno, a null reply or a network error toasts errmsg instead.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.DialogApi
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * 获取业务区域的回调
 * [model] -- 当前的界面模型
 */
class BusinessAreaCallback(val model: SFCMatchOrderListViewModel) : NetRequestCallback<SFCBusinessAreaResponse> {

    override fun onReceiveResponse(id: String?, response: SFCBusinessAreaResponse?) {
        // 隐藏Loading
        DialogApi.getInstance().hideLoading()

        // 成功
        response?.let {
            if (response.errno == 0) {
                // 刷新业务区域的数据
                val liveData = SFCMatchOrderListViewModel.businessAreaLiveData(model)
                liveData.postValue(response?.data?.list)
                // Returning here keeps the success path from also showing the failure toast.
                return
            }
        }
        // 失败
        ToastHelper.getInstance().showToast(response?.errmsg)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        // 隐藏Loading
        DialogApi.getInstance().hideLoading()
        // 失败
        ToastHelper.getInstance().showToast(response?.errmsg)
    }
}
