/*
 * Stores the activities result on the shared model, then continues to fetchBusinessOrders whether
 * the request succeeded or failed.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCActResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class SfcIndexActsCallback(private val viewModel: SFCHomeViewModel) : NetRequestCallback<SFCActResponse> {
    override fun onReceiveResponse(id: String?, response: SFCActResponse?) {
        viewModel.model.sfcActs = response?.data
        viewModel.fetchBusinessOrders()
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        // A failed request leaves no activity data on the model rather than keeping an earlier
        // value.
        viewModel.model.sfcActs = null
        viewModel.fetchBusinessOrders()
    }
}
