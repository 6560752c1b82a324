/*
 * Sends the trip-related POST requests for changing route planning, querying a route, fetching
 * trip detail, starting a trip and fetching invite detail. Each method fills a NetParam builder
 * with a base URL from ReqEnv, an endpoint path, ThreadType.MAIN and form parameters. It then
 * passes the built NetParam and the caller's callback to the NetRequestManager singleton. The
 * class keeps no state, so the methods can be called in any order.
 */
package app.sfc2

import com.didi.sdk.business.api.LocService
import com.didi.sdk.business.api.ReqEnv
import com.didi.sdk.business.core.sfc.pre.model.SFCBeginTravelResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCChangeRouteResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCQueryRouteResponse
import com.didi.sdk.business.core.sfc.pre.model.SFCTravelDetailResponse
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType

/** 行程相关接口 */
class SfcTravelService {

    /** 修改路线规划 */
    fun changeRoutePlanning(travelId: String?, oid: String?, chType: String?, callback: NetRequestCallback<SFCChangeRouteResponse>?): Any? {
        // travelId, oid and chType go out unchanged under travel_id, oid and ch_type, and null
        // values are passed straight to putParam.
        val netParam = NetParam.Builder()
            .setBaseUrl(ReqEnv.getInstance().getBaseUrl())
            .setPath("dChangeRoutePlanning")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .putParam("travel_id", travelId)
            .putParam("oid", oid)
            .putParam("ch_type", chType)
            .build()
        // The return value of request is handed back as Any?, and the parsed response type comes
        // from the callback's type argument.
        return NetRequestManager.getInstance().request(netParam, callback)
    }

    /** 查询路线 */
    fun queryRoute(travelId: String?, callback: NetRequestCallback<SFCQueryRouteResponse>?): Any? {
        // Latitude and longitude are read from LocService when the request is built, so they give
        // the device position at the moment of the call.
        val netParam = NetParam.Builder()
            .setBaseUrl(ReqEnv.getInstance().getBaseUrl())
            .setPath("dQueryRoute")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .putParam("travel_id", travelId)
            .putParam("lat", LocService.getInstance().getLat())
            .putParam("lng", LocService.getInstance().getLng())
            .build()
        return NetRequestManager.getInstance().request(netParam, callback)
    }

    /** 获取行程详情 */
    fun getTravelDetail(travelId: String?, oid: String?, callback: NetRequestCallback<SFCTravelDetailResponse>?): Any? {
        // Built the same way as changeRoutePlanning, but without ch_type.
        val netParam = NetParam.Builder()
            .setBaseUrl(ReqEnv.getInstance().getBaseUrl())
            .setPath("dGetTravelDetail")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .putParam("travel_id", travelId)
            .putParam("oid", oid)
            .build()
        // Returns the request handle, and the response is parsed as SFCTravelDetailResponse.
        return NetRequestManager.getInstance().request(netParam, callback)
    }

    /** 开始行程 */
    fun beginTravel(travelId: String?, confirmTravelFlag: Int, callback: NetRequestCallback<SFCBeginTravelResponse>?): Any? {
        // mic_status is 1 when AudioRecordService reports the mic on and 0 otherwise, and
        // confirmTravelFlag is sent unchanged as confirm_travel. Position and city id are read
        // when the request is built.
        val netParam = NetParam.Builder()
            .setBaseUrl(ReqEnv.getInstance().getBaseUrl())
            .setPath("dBeginTravel")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .putParam("travel_id", travelId)
            .putParam("mic_status", if (AudioRecordService.getInstance().isMicOn()) 1 else 0)
            .putParam("confirm_travel", confirmTravelFlag)
            .putParam("lat", LocService.getInstance().getLat())
            .putParam("lng", LocService.getInstance().getLng())
            .putParam("city_id", LocService.getInstance().getCityId())
            .build()
        return NetRequestManager.getInstance().request(netParam, callback)
    }

    /** 获取邀请详情 */
    fun getInviteDetail(travelId: String?, oid: String?, orderToken: String?, callback: NetRequestCallback<SFCTravelDetailResponse>?): Any? {
        // This is the only method here that uses getInviteBaseUrl, so this request can go to a
        // different host. orderToken is sent under the key recall_ticket.
        val netParam = NetParam.Builder()
            .setBaseUrl(ReqEnv.getInstance().getInviteBaseUrl())
            .setPath("dInviteDetail")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .putParam("travel_id", travelId)
            .putParam("oid", oid)
            .putParam("recall_ticket", orderToken)
            .putParam("lat", LocService.getInstance().getLat())
            .putParam("lng", LocService.getInstance().getLng())
            .putParam("city_id", LocService.getInstance().getCityId())
            .build()
        // Shares SFCTravelDetailResponse with getTravelDetail, so one callback type can handle
        // both responses.
        return NetRequestManager.getInstance().request(netParam, callback)
    }

}
