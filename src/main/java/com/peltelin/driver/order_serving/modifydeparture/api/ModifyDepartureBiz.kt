package com.peltelin.driver.order_serving.modifydeparture.api

import com.didi.sdk.business.api.ReqEnv
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType
import com.didichuxing.foundation.rpc.annotation.ThreadType
import com.peltelin.driver.order_serving.modifydeparture.model.ModifyDepartureResultModel

class ModifyDepartureBiz {
    /**
     * Posts update_id and oid to dUpdateDeparture; the callback runs on the main thread, so it may
     * touch UI. Returns whatever request returns.
     */
    fun updateDeparture(
        updateId: String?,
        oid: String?,
        callback: NetRequestCallback<ModifyDepartureResultModel>?
    ): Any? = NetRequestManager.getInstance().request(
        NetParam.Builder()
            .setBaseUrl(ReqEnv.getInstance().baseUrl)
            .setPath("dUpdateDeparture")
            .setRequestType(NetRequestType.POST)
            .setThreadType(ThreadType.MAIN)
            .putParam("update_id", updateId)
            .putParam("oid", oid)
            .build(),
        callback
    )
}
