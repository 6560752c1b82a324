/*
 * Sends one call-status report, keyed by order id, to the "dUploadCallStatus" path on the current
 * environment's base URL. The request is built and handed to the shared NetRequestManager inside
 * Schedulers.execute, so the caller returns before it is sent.
 */
package com.peltelin.driver.smartcall

import com.didi.sdk.business.api.ReqEnv
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.tools.utils.Schedulers

class CallStatusUploader {
    companion object {

        /**
         * 上报当前拨打结果
         */
        @JvmStatic
        fun uploadCallStatus(
            phoneId: String?,
            phoneType: Int?,
            status: Int?,
            oid: String?,
            callback: NetRequestCallback<BaseNetResponse>?
        ) {
            // Parameters are built inside this block, so callers get no return value and learn the
            // outcome only through callback, which may be passed as null.
            Schedulers.execute {
                val builder = NetParam.Builder()
                    .setBaseUrl(ReqEnv.getInstance().getBaseUrl())
                    .setPath("dUploadCallStatus")
                    .putParam("oid", oid)
                    .putParam("phone_id", phoneId) // 通话id
                    .putParam("phone_type", phoneType) // 通话的类型
                    .putParam("status", status) // 当前状态
                val param = builder.build()
                NetRequestManager.getInstance()
                    .request(param, callback)
            }
        }
    }
}
