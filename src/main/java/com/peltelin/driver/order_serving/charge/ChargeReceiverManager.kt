/*
 * Keeps receivers in a copy-on-write set. handleFee iterates a snapshot, so adding or removing
 * during delivery affects only the next fee, and a receiver added twice is called once.
 */
package com.peltelin.driver.order_serving.charge

import java.util.concurrent.CopyOnWriteArraySet

/** Hands each realtime fee to the receivers that show it. */
object ChargeReceiverManager {

    fun interface ChargeReceiver {
        fun onFee(fee: NOrderRealTimeFee)
    }

    private val receivers = CopyOnWriteArraySet<ChargeReceiver>()

    @JvmStatic
    fun addReceiver(receiver: ChargeReceiver) = receivers.add(receiver)

    @JvmStatic
    fun removeReceiver(receiver: ChargeReceiver) = receivers.remove(receiver)

    @JvmStatic
    fun handleFee(fee: NOrderRealTimeFee) {
        for (receiver in receivers) {
            // An exception from one receiver stops delivery to those after it.
            receiver.onFee(fee)
        }
    }
}
