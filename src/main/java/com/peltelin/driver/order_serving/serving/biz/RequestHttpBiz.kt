/*
 * Every request goes through one private send, which builds it from the shared base URL and adds
 * exactly one parameter. Each public method only picks the path, the parameter name and the reply
 * type the callback receives. Whatever NetRequestManager.request returns is handed back unchanged,
 * typed Any?.
 */
package com.peltelin.driver.order_serving.serving.biz

import com.didi.sdk.business.api.ReqEnv
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.order_serving.carpool.model.QueryRoutePlanningResponse
import com.peltelin.driver.order_serving.serving.model.ApplyArrivedResponse

/**
 * The serving page's requests: each a POST to the base URL's d<Name> path, answered on the main thread.
 */
class RequestHttpBiz {

    /**
     * ReqEnv's base URL is read on every call, so a change of environment applies to the next
     * request without rebuilding this object.
     */
    private fun <T> send(path: String, key: String, value: String, callback: NetRequestCallback<T>): Any? =
        NetRequestManager.getInstance().request(
            NetParam.Builder()
                .setBaseUrl(ReqEnv.getInstance().baseUrl)
                .setPath(path)
                .setRequestType(NetRequestType.POST)
                .setThreadType(ThreadType.MAIN)
                .putParam(key, value)
                .build(),
            callback
        )

    fun applyArrived(oid: String, callback: NetRequestCallback<ApplyArrivedResponse>) =
        send("dApplyArrived", "oid", oid, callback)

    /**
     * The route plan is keyed by travel_id, not by an order id as in applyArrived.
     */
    fun queryRoutePlanning(travelId: String, callback: NetRequestCallback<QueryRoutePlanningResponse>) =
        send("dQueryRoutePlanning", "travel_id", travelId, callback)
}
