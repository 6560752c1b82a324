/*
 * Decodes each push under its key as a UnifyReq and hands it to every listener whose target
 * message types contain its id. Each listener gets its own DmcMessage, built from the same
 * UnifyReq and that listener. Subclasses change only the push key.
 */
package com.didi.sdk.foundation.push.didi.listener

import app.message.DmcMessage
import app.push.MessageListener
import com.didi.sdk.business.api.LogUtil
import com.didi.sdk.dpush.AbsPushRcvDataListener
import com.didi.sdk.foundation.protobuf.MsgType
import com.didi.sdk.foundation.protobuf.UnifyReq
import com.squareup.wire.Wire
import java.util.concurrent.CopyOnWriteArraySet

/**
 * Takes the DMC pushes (a UnifyReq each) and hands each MessageListener whose target types hold the
 * message id a DmcMessage with the body parsed into the listener's type.
 */
open class DmcDiPushListenerInner(private val pushKey: Int = MsgType.kMsgTypeDmc.value) :
    AbsPushRcvDataListener() {

    /**
     * Copy-on-write, so listeners may be added or removed while a push is being delivered.
     */
    private val listeners = CopyOnWriteArraySet<MessageListener<*>>()

    fun add(listener: MessageListener<*>) = listeners.add(listener)

    fun remove(listener: MessageListener<*>) = listeners.remove(listener)

    override fun getPushKey(): Int = pushKey

    override fun onReceive(data: ByteArray) {
        val unify = try {
            Wire().parseFrom(data, UnifyReq::class.java)
        } catch (e: Exception) {
            LogUtil.getLogger().error(TAG, "bad DMC push: $e")
            return
        }
        // An id left unset falls back to UnifyReq.DEFAULT_ID before matching.
        val id = Wire.get(unify.id, UnifyReq.DEFAULT_ID)
        for (listener in listeners) {
            if (listener.getTargetMsgTypes().contains(id)) {
                // The cast only erases the type argument; no check happens here.
                @Suppress("UNCHECKED_CAST")
                deliver(unify, listener as MessageListener<Any?>)
            }
        }
    }

    private fun deliver(unify: UnifyReq, listener: MessageListener<Any?>) {
        try {
            listener.onReceived(DmcMessage(unify, listener))
        } catch (t: Throwable) {
            LogUtil.getLogger().error(TAG, DmcMessage.LOG_PREFIX + "${unify.id} not delivered: $t")
        }
    }

    private companion object {
        const val TAG = "DmcDiPushListener"
    }
}
