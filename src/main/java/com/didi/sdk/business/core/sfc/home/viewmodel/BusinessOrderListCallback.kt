/*
 * Routes an order-list reply for one page to the view model. A reply with errno 0 goes to
 * onOrderListSuccess, while a nonzero errno, a null reply or a network error goes to
 * onOrderListError, each with the page this callback was built for.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

/**
 * 获取配单订单的接口回调
 * [model] -- 当前的界面模型
 * [page] -- 当前拉取订单的页码
 */
class BusinessOrderListCallback(val model: SFCMatchOrderListViewModel, val page: Int) : NetRequestCallback<SFCOrderResponse> {

    /**
     * Unlike the other reply handlers here, this one hides no loading dialog.
     */
    override fun onReceiveResponse(id: String?, response: SFCOrderResponse?) {
        // 成功
        response?.let {
            if (response.errno == 0) {
                SFCMatchOrderListViewModel.onOrderListSuccess(model, page, response)
                return
            }
        }
        // 失败
        SFCMatchOrderListViewModel.onOrderListError(model, page, response)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        // 失败
        SFCMatchOrderListViewModel.onOrderListError(model, page, response)
    }
}
