/*
 * Sends an agreement-signing request for a scene and document to the environment's base URL,
 * building and dispatching it off the caller's thread.
 */
package com.peltelin.driver.app.providerdelegate.api

import com.didi.sdk.business.api.ReqEnv
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

object SignAgreementBiz {
    // 协议签署接口
     @JvmStatic
     suspend fun requestSignAgreement(scene: String, docId: String, callback: NetRequestCallback<BaseNetResponse>) {
        // Returns Unit, so the caller gets the server's answer only through callback, not from
        // this suspend call.
        withContext(Dispatchers.IO) {
            val netParam = NetParam.Builder()
                .setPath("dSignAgreement/index")
                .putParam("scene", scene)
                .putParam("doc_id", docId)
                .setBaseUrl(ReqEnv.getInstance().baseUrl)
                .build()
            NetRequestManager.getInstance().request(netParam, callback)
        }
    }
}
