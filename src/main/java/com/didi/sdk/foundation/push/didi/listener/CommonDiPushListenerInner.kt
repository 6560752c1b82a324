/*
 * Decodes each push under its key as a BinaryMsg. The UTF-8 payload then goes to every registered
 * handler whose message type matches. Subclasses change only the push key.
 */
package com.didi.sdk.foundation.push.didi.listener

import app.push.PushMessage
import com.didi.sdk.business.api.LogUtil
import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.tpush.protobuf.BinaryMsg
import com.squareup.wire.Wire
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Takes the common pushes (a BinaryMsg each) and hands the payload, as text, to the PushMessage
 * handlers of the message's type.
 */
open class CommonDiPushListenerInner(private val pushKey: Int = MsgType.kMsgTypeCommon.value) :
    AbsPushRcvDataListener() {

    /**
     * Copy-on-write: adding or removing during a delivery does not disturb the loop, and adding a
     * handler twice keeps one.
     */
    private val handlers = CopyOnWriteArraySet<PushMessage>()

    fun add(handler: PushMessage) = handlers.add(handler)

    fun remove(handler: PushMessage) = handlers.remove(handler)

    override fun getPushKey(): Int = pushKey

    override fun onReceive(data: ByteArray) {
        val msg = try {
            Wire().parseFrom(data, BinaryMsg::class.java)
        } catch (e: Exception) {
            LogUtil.getLogger().error(TAG, "bad common push: $e")
            return
        }
        // A message without a type gets BinaryMsg.DEFAULT_TYPE.
        val type = Wire.get(msg.type, BinaryMsg.DEFAULT_TYPE)
        // Null when the message has no payload.
        val payload = msg.payload?.utf8()
        for (handler in handlers) {
            if (handler.getMsgType() == type) {
                try {
                    handler.setPayload(payload)
                } catch (t: Throwable) {
                    LogUtil.getLogger().error(TAG, "push handler failed: $t")
                }
            }
        }
    }

    private companion object {
        const val TAG = "CommonDiPushListener"
    }
}
