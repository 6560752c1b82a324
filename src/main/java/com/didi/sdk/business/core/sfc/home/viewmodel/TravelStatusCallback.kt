/*
 * Adapts the travel status response to a (success, status, errmsg) block, hiding the loading
 * indicator first in both the success and error paths.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.api.DialogApi
import com.didi.sdk.business.core.sfc.home.model.CheckTravelStatusResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback

class TravelStatusCallback(val block: (Boolean, Int?, String?) -> Unit)
    : NetRequestCallback<CheckTravelStatusResponse> {
    override fun onReceiveResponse(id: String?, response: CheckTravelStatusResponse?) {
        DialogApi.getLoadingHelper().hideLoading()
        // Success means errno is exactly 0. A null response gives false, with a null status and a
        // null message.
        block.invoke(response?.errno == 0, response?.data?.status, response?.errmsg)
    }

    override fun onReceiveError(id: String?, response: BaseNetResponse?) {
        DialogApi.getLoadingHelper().hideLoading()
        block.invoke(false, null, response?.errmsg)
    }
}
