/*
 * Puts the travel list result on the shared model and then calls fetchBusinessOrders. On error the
 * list is set to null, so that call still happens either way.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class TravelListCallback(private val viewModel: SFCHomeViewModel) : NetRequestCallback<SFCTravelResponse> {
    override fun onReceiveResponse(id: String?, response: SFCTravelResponse?) {
        viewModel.model.travelList = response?.data
        viewModel.fetchBusinessOrders()
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        viewModel.model.travelList = null
        viewModel.fetchBusinessOrders()
    }
}
