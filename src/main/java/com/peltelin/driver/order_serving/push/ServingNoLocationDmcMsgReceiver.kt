/*
 * For each push of type 991005 that has a body, records a tracking event with the message's oid
 * and order status. A message without a body is only logged.
 */
package com.peltelin.driver.order_serving.push

import com.didi.sdk.business.api.LogUtil
import com.didi.sdk.business.api.Tracker
import app.message.DmcMessage
import app.push.MessageListener

class ServingNoLocationDmcMsgReceiver : MessageListener<ServingNoLocationMsg> {
    override fun getTargetMsgTypes(): IntArray = intArrayOf(991005)

    override fun onReceived(dmcMsg: DmcMessage<ServingNoLocationMsg>) {
        LogUtil.getInstance().info(
            TAG,
            "msgType = ${getTargetMsgTypes()}, data = ${dmcMsg.body}"
        )
        val msg = dmcMsg.body ?: return
        // The cached current order is not checked, so the event fires for any oid.
        Tracker.getInstance().track(
            "hh_tech_serving_no_location_push_resp_ck",
            mapOf("oid" to msg.getOid(), "order_status" to msg.getOrderStatus())
        )
    }

    private companion object {
        const val TAG = "ServingNoLocationDmcMsgReceiver -> "
    }
}
