/*
 * Parses realtime-fee pushes as OrderRealtimeFeeReqV2 and leaves what to do with them to a
 * subclass.
 */
package com.didi.sdk.foundation.push.didi.listener

import com.didi.sdk.business.api.LogUtil
import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.OrderRealtimeFeeReqV2
import com.squareup.wire.Wire

/**
 * Takes the realtime-fee pushes and hands each parsed OrderRealtimeFeeReqV2 to onRealtimeFee.
 */
abstract class OrderFeeDiPushListener : AbsPushRcvDataListener() {

    override fun getPushKey(): Int = MsgType.kMsgTypeOrderRealtimeFee.value

    override fun onReceive(data: ByteArray) {
        // The same Wire instance that parsed the message is passed on, so onRealtimeFee can reuse
        // it.
        val wire = Wire()
        val msg = try {
            wire.parseFrom(data, OrderRealtimeFeeReqV2::class.java)
        } catch (e: Exception) {
            LogUtil.getLogger().error("OrderFeeDiPushListener", "bad fee push: $e")
            // A push that fails to parse is logged, and onRealtimeFee is not called.
            return
        }
        onRealtimeFee(wire, msg)
    }

    abstract fun onRealtimeFee(wire: Wire, msg: OrderRealtimeFeeReqV2)
}
