/*
 * Sends the SFC home-screen requests to the backend. queryStriveStatus and createInvite each build
 * a NetParam with NetParam.Builder. They take their base URL from ReqEnv, and createInvite also
 * reads the current location from LocService. Both hand the request to NetRequestManager and
 * return its result. Every suspend function switches to Dispatchers.IO and calls the matching
 * SFCHomeRequest method, so its response reaches the caller only through the NetRequestCallback
 * passed in. The object keeps no state of its own.
 */
package com.didi.sdk.business.core.sfc.home.api

import com.didi.sdk.business.api.LocService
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
import com.didi.sdk.business.core.sfc.home.util.invite.InviteOrder
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.tools.utils.TextUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * SFC首页接口调用类
 */
object SFCHomeBiz {

    /**
     * 抢单状态查询接口
     * @param inviteOrder   抢单参数
     * @param callback  接收结果的回调
     */
    @JvmStatic
    fun queryStriveStatus(inviteOrder: InviteOrder,
                          callback: NetRequestCallback<String>): Any? {
        val builder = NetParam.Builder()
        // Uses ReqEnv's baseUrl, while createInvite uses inviteBaseUrl. oid and push_token are put
        // without the emptiness checks that createInvite applies.
        val netParams = builder.setPath("dQueryStriveStatus/index")
            .setBaseUrl(ReqEnv.getInstance().baseUrl)
            .putParam("oid", inviteOrder.oid)
            .putParam("push_token", inviteOrder.pushToken)
            .build()
        // Whatever NetRequestManager.request returns is passed through unchanged to the caller.
        return NetRequestManager.getInstance().request(netParams, callback)
    }

    /**
     * 创建抢单接口
     * @param inviteOrder 抢单所需参数
     * @param callback  接收结果的回调
     */
    @JvmStatic
    fun createInvite(inviteOrder: InviteOrder,
                     callback: NetRequestCallback<String>): Any? {
        val builder = NetParam.Builder()
        // lat, lng, city_id and oid are always added. The location values are whatever LocService
        // reports at the moment of the call.
        builder.setPath("dCreateInvite")
            .setBaseUrl(ReqEnv.getInstance().inviteBaseUrl)
            .putParam("lat", LocService.getInstance().lat)
            .putParam("lng", LocService.getInstance().lng)
            .putParam("city_id", LocService.getInstance().cityId)
            .putParam("oid", inviteOrder.oid)
        // 可选参数，仅在有值时附加
        if (!TextUtil.isEmpty(inviteOrder.reportOper)) {
            builder.putParam("report_oper", inviteOrder.reportOper)
        }

        // String fields are tested with TextUtil.isEmpty, so an empty value leaves its key out of
        // the request entirely.
        if (!TextUtil.isEmpty(inviteOrder.travelId)) {
            builder.putParam("travel_id", inviteOrder.travelId)
        }
        // startTime and seatCount are tested only for null, so a zero is still sent. For example,
        // seatCount 0 adds seat_count=0.
        if (inviteOrder.startTime != null) {
            builder.putParam("start_time", inviteOrder.startTime)
        }
        if (inviteOrder.seatCount != null) {
            builder.putParam("seat_count", inviteOrder.seatCount)
        }
        if (!TextUtil.isEmpty(inviteOrder.gvid)) {
            builder.putParam("gvid", inviteOrder.gvid)
        }
        if (!TextUtil.isEmpty(inviteOrder.pushToken)) {
            // Here pushToken is sent under the key recall_ticket, whereas queryStriveStatus sends
            // the same field as push_token.
            builder.putParam("recall_ticket", inviteOrder.pushToken)
        }
        // The request is built only after every optional key has been decided, so its keys vary
        // per order. An order with only oid and gvid set sends lat, lng, city_id, oid and gvid.
        return NetRequestManager.getInstance().request(builder.build(), callback)
    }

    /**
     * 检查行程状态
     */
    suspend fun checkTravelStatus(travelId: String,
                                  callback: NetRequestCallback<CheckTravelStatusResponse>) {
        // Runs the SFCHomeRequest call on the IO dispatcher and suspends the caller until that
        // call returns. The function returns Unit, and any response arrives through callback.
        withContext(Dispatchers.IO) {
            SFCHomeRequest.checkTravelStatusRequest(travelId, callback)
        }
    }

    /**
     * 发布行程
     */
    suspend fun publishTravel(params: Map<String, Any?>,
                              callback: NetRequestCallback<SFCPublishTravelResponse>) {
        // The params map is passed on as given, with no keys added or checked here.
        withContext(Dispatchers.IO) {
            SFCHomeRequest.publishTravelRequest(params, callback)
        }
    }

    /**
     * 获取时间选择器信息
     */
    suspend fun getSfcTimePicker(oid: String,
                                 callback: NetRequestCallback<SFCTimePickerResponse>) {
        // Same pattern as checkTravelStatus, keyed by the order's oid.
        withContext(Dispatchers.IO) {
            SFCHomeRequest.getSfcTimePickerRequest(oid, callback)
        }
    }

    /**
     * 获取行程列表信息
     */
    suspend fun getTravelList(callback: NetRequestCallback<SFCTravelResponse>) {
        withContext(Dispatchers.IO) {
            SFCHomeRequest.getTravelListRequest(callback)
        }
    }

    /**
     * 获取首页信息
     */
    suspend fun getSfcIndex(callback: NetRequestCallback<SFCIndexResponse>) {
        withContext(Dispatchers.IO) {
            SFCHomeRequest.getSfcIndexRequest(callback)
        }
    }

    /**
     * 获取目的地县信息
     */
    suspend fun getDestCountyInfo(targetCityId: Int,
                                  callback: NetRequestCallback<SFCDestCountyResponse>) {
        withContext(Dispatchers.IO) {
            SFCHomeRequest.getDestCountyInfoRequest(targetCityId, callback)
        }
    }

    /**
     * 获取订单列表
     */
    suspend fun getSfcOrderList(params: Map<String, Any?>,
                                callback: NetRequestCallback<SFCOrderResponse>) {
        // Forwards params to a separate SFCHomeRequest method from getBusinessOrderList, although
        // both report their results as an SFCOrderResponse.
        withContext(Dispatchers.IO) {
            SFCHomeRequest.getSfcOrderListRequest(params, callback)
        }
    }

    /**
     * 获取业务订单列表
     */
    suspend fun getBusinessOrderList(params: Map<String, Any?>,
                                     callback: NetRequestCallback<SFCOrderResponse>) {
        withContext(Dispatchers.IO) {
            SFCHomeRequest.getBusinessOrderListRequest(params, callback)
        }
    }

    /**
     * 获取首页活动
     */
    suspend fun getSfcIndexActs(callback: NetRequestCallback<SFCActResponse>) {
        withContext(Dispatchers.IO) {
            SFCHomeRequest.getSfcIndexActsRequest(callback)
        }
    }

    /**
     * 获取商圈信息
     */
    suspend fun getBusinessArea(params: Map<String, Any?>,
                                callback: NetRequestCallback<SFCBusinessAreaResponse>) {
        withContext(Dispatchers.IO) {
            SFCHomeRequest.getBusinessAreaRequest(params, callback)
        }
    }

    /**
     * 抢单状态查询
     */
    suspend fun checkStriveOrder(oid: String, callback: NetRequestCallback<BaseNetResponse>) {
        withContext(Dispatchers.IO) {
            // Like queryStriveStatus, this takes an oid. It goes through SFCHomeRequest instead of
            // NetRequestManager and reports a BaseNetResponse rather than a String.
            SFCHomeRequest.checkStriveOrderRequest(oid, callback)
        }
    }
}
