/*
 * Handles the index request: a usable response with errno 0 and data is saved only if its JSON
 * differs from the cached sfcIndex. Anything else takes the error path, which resets the related
 * state and still moves on to fetchBusinessOrders.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.google.gson.Gson

class SfcIndexCallback(private val viewModel: SFCHomeViewModel) : NetRequestCallback<SFCIndexResponse> {
    override fun onReceiveResponse(id: String?, response: SFCIndexResponse?) {
        if (response != null && response.errno == 0 && response.data != null) {
            // Only save when the index content differs from the cached one
            if (Gson().toJson(viewModel.model.sfcIndex) != Gson().toJson(response.data)) {
                viewModel.saveSfcIndex(response)
            }
        } else {
            // A null response, a nonzero errno or missing data is handled the same way as a
            // network error.
            onReceiveError(id, response)
        }
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        viewModel.loading.postValue(true)
        viewModel.model.sfcTimePicker = null
        viewModel.sfcIndexActs.postValue(null)
        viewModel.fetchBusinessOrders()
    }
}
