/*
 * Receives real-time fee pushes, turns each message into an NOrderRealTimeFee and passes it to
 * ChargeReceiverManager. Along the way it stores the message's plutus data in OrderCache, keyed by
 * order id. Messages without an order id are dropped, and any parse failure is logged instead of
 * thrown.
 */
package com.peltelin.driver.order_serving.charge

import com.didi.sdk.business.api.LogUtil
import com.didi.sdk.foundation.protobuf.OrderRealtimeFeeReqV2
import com.didi.sdk.foundation.push.didi.listener.OrderFeeDiPushListener
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache
import com.peltelin.driver.util.StringUtils
import com.squareup.wire.Wire

class ChargeMsgDiPushListener : OrderFeeDiPushListener() {

    override fun onRealtimeFee(wire: Wire, msg: OrderRealtimeFeeReqV2) {
        val fee = NOrderRealTimeFee()
        try {
            fee.orderId = Wire.get(msg.oid, "")
            if (StringUtils.isEmpty(fee.orderId)) {
                // An empty order id returns before anything is cached or handed off.
                return
            }
            fee.timestamp = Wire.get(msg.timestamp, OrderRealtimeFeeReqV2.DEFAULT_TIMESTAMP).toLong()

            val plutusData = Wire.get(msg.plutus_data, "")
            // Caching happens before the total is parsed, so the data stays stored even if the fee
            // parse later fails.
            OrderCache.getInstance().saveFeeData(fee.orderId, plutusData)

            val totalFee = Wire.get(msg.total_fee, "")
            // An empty total becomes "0" so parseDouble gives 0.0 instead of throwing.
            fee.totalFee = if (StringUtils.isEmpty(totalFee)) "0" else totalFee

            LogUtil.l().logMessage("ChargeMsgDiPushListener ->  getFee >>tottal= ${fee.totalFee} , OrderID=  ${fee.orderId}")
            // A non-numeric total such as "12,5" throws here, and handleFee is skipped.
            fee.fee = java.lang.Double.parseDouble(fee.totalFee)

            ChargeReceiverManager.handleFee(fee)
        } catch (e: Exception) {
            LogUtil.l().logError("ChargeMsgDiPushListener -> failed to parse realtime fee. " , e)
        }
    }
}
