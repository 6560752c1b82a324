/*
 * Handles the reply to a destination-county request the same way as the business-area reply. It
 * hides the loading dialog, posts the list to the view model's county LiveData when errno is 0,
 * and otherwise toasts the reply's errmsg.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.DialogApi
import com.didi.sdk.business.api.ToastHelper
import com.didi.sdk.business.core.sfc.home.model.SFCDestCountyResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * 获取目的地区县信息的回调
 * [model] -- 当前的界面模型
 */
class DestCountyCallback(val model: SFCMatchOrderListViewModel) : NetRequestCallback<SFCDestCountyResponse> {

    override fun onReceiveResponse(id: String?, response: SFCDestCountyResponse?) {
        // 隐藏Loading
        DialogApi.getInstance().hideLoading()

        // 成功
        response?.let {
            if (response.errno == 0) {
                // 刷新目的地区县的数据
                val liveData = SFCMatchOrderListViewModel.destCountyLiveData(model)
                // A reply with errno 0 but no data or list posts null, which observers receive as
                // the new value.
                liveData.postValue(response?.data?.list)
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
