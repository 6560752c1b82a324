/*
 * Every public method names one endpoint path and its parameters, and send does the rest. send
 * builds a NetParam against the current ReqEnv base URL and passes it, with the typed callback, to
 * NetRequestManager. Each call returns whatever NetRequestManager.request returns, untyped. The
 * response model of a call is fixed only by its callback's type parameter. That is why the two
 * order-list calls can share SFCOrderResponse.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.ReqEnv
import com.didi.sdk.business.core.sfc.home.model.CheckTravelStatusResponse
import com.didi.sdk.business.core.sfc.home.model.SFCActResponse
import com.didi.sdk.business.core.sfc.home.model.SFCBusinessAreaResponse
import com.didi.sdk.business.core.sfc.home.model.SFCDestCountyResponse
import com.didi.sdk.business.core.sfc.home.model.SFCIndexResponse
import com.didi.sdk.business.core.sfc.home.model.SFCOrderResponse
import com.didi.sdk.business.core.sfc.home.model.SFCPublishTravelResponse
import com.didi.sdk.business.core.sfc.home.model.SFCTimePickerResponse
import com.didi.sdk.business.core.sfc.home.model.SFCTravelResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager

/**
 * SFC首页请求: each builds a POST to the base URL's d<Name> path and sends it through NetRequestManager.
 */
object SFCHomeRequest {

    /**
     * Reads the base URL from ReqEnv on every call, so a switched environment applies to the next
     * request. params may be empty, as it is for the index, activity and travel-list calls.
     */
    private fun <T> send(path: String, params: Map<String, Any?>, callback: NetRequestCallback<T>): Any? {
        val netParam = NetParam.Builder()
            .setBaseUrl(ReqEnv.getInstance().baseUrl)
            .setPath(path)
            .putAllParams(params)
            .build()
        return NetRequestManager.getInstance().request(netParam, callback)
    }

    /**
     * The id is sent under travel_id. For example, checkTravelStatusRequest("42", cb) requests
     * dCheckTravelStatus with {travel_id=42}.
     */
    fun checkTravelStatusRequest(travelId: String, callback: NetRequestCallback<CheckTravelStatusResponse>) =
        send("dCheckTravelStatus", mapOf("travel_id" to travelId), callback)

    /**
     * The publish, order-list and business-area calls send the caller's map unchanged and add no
     * keys of their own.
     */
    fun publishTravelRequest(params: Map<String, Any?>, callback: NetRequestCallback<SFCPublishTravelResponse>) =
        send("dPublishTravel", params, callback)

    /**
     * Sends the order id under the key oid, as the strive-order check does too.
     */
    fun getSfcTimePickerRequest(oid: String, callback: NetRequestCallback<SFCTimePickerResponse>) =
        send("dGetSfcTimePicker", mapOf("oid" to oid), callback)

    fun getTravelListRequest(callback: NetRequestCallback<SFCTravelResponse>) =
        send("dGetTravelList", emptyMap(), callback)

    fun getSfcIndexRequest(callback: NetRequestCallback<SFCIndexResponse>) =
        send("dGetSfcIndex", emptyMap(), callback)

    /**
     * The city id goes into the parameters as an Int; it is not turned into a string here.
     */
    fun getDestCountyInfoRequest(targetCityId: Int, callback: NetRequestCallback<SFCDestCountyResponse>) =
        send("dGetDestCountyInfo", mapOf("target_city_id" to targetCityId), callback)

    fun getSfcOrderListRequest(params: Map<String, Any?>, callback: NetRequestCallback<SFCOrderResponse>) =
        send("dGetSfcOrderList", params, callback)

    /**
     * Shares SFCOrderResponse with the SFC order list and differs only in its path.
     */
    fun getBusinessOrderListRequest(params: Map<String, Any?>, callback: NetRequestCallback<SFCOrderResponse>) =
        send("dGetBusinessOrderList", params, callback)

    fun getSfcIndexActsRequest(callback: NetRequestCallback<SFCActResponse>) =
        send("dGetSfcIndexActs", emptyMap(), callback)

    fun getBusinessAreaRequest(params: Map<String, Any?>, callback: NetRequestCallback<SFCBusinessAreaResponse>) =
        send("dGetBusinessArea", params, callback)

    /**
     * The callback is typed to the base response, with no endpoint-specific model.
     */
    fun checkStriveOrderRequest(oid: String, callback: NetRequestCallback<BaseNetResponse>) =
        send("dCheckStriveOrder", mapOf("oid" to oid), callback)
}
