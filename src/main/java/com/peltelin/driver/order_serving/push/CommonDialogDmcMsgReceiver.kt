/*
 * Handles push messages of type 991008 that carry a body. If the message's oid matches the order
 * currently in OrderCache, its status is 1 and pickup is enabled for that order, the intercept
 * JSON is parsed into an InterceptModel and a pickup dialog is shown. A message that fails any of
 * these checks is dropped quietly.
 */
package com.peltelin.driver.order_serving.push

import com.didi.sdk.business.api.LogUtil
import com.didi.sdk.business.core.carstatus.api.model.InterceptModel
import com.didi.sdk.tools.utils.TextUtil
import com.google.gson.Gson
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import com.peltelin.driver.order_serving.serving.util.ArrivedInterceptUtil
import app.message.DmcMessage
import app.push.MessageListener

class CommonDialogDmcMsgReceiver : MessageListener<CommonDialogDmcResultMsg> {
    override fun getTargetMsgTypes(): IntArray = intArrayOf(991008)

    override fun onReceived(dmcMsg: DmcMessage<CommonDialogDmcResultMsg>) {
        LogUtil.getInstance().info(
            TAG,
            "msgType = ${getTargetMsgTypes()}, data = ${dmcMsg.body}"
        )
        val msg = dmcMsg.body ?: return
        val orderInfo = OrderCache.getInstance().getCurrentOrder() ?: return
        // The match is a case-sensitive substring test, so an oid of "A1,A2" passes for current
        // order "A2". An empty oid drops the message.
        if (TextUtil.isEmpty(msg.getOid()) || !msg.getOid().contains(orderInfo.mOrderId, ignoreCase = false)) {
            return
        }
        // Only status 1 is acted on; any other status does nothing.
        when (msg.getStatus()) {
            1 -> {
                if (!orderInfo.isPickupEnabled) {
                    return
                }
                val model = parseInterceptModel(msg.getInterceptInfo())
                if (model != null) {
                    ArrivedInterceptUtil.showPickupCommonDialog(model)
                }
            }
        }
    }

    fun parseInterceptModel(json: String?): InterceptModel? {
        if (TextUtil.isEmpty(json)) {
            return null
        }
        // Malformed JSON gives null instead of throwing, so the caller skips the dialog.
        return runCatching {
            Gson().fromJson(json, InterceptModel::class.java)
        }.getOrNull()
    }

    private companion object {
        const val TAG = "CommonDialogDmcMsgReceiver -> "
    }
}
