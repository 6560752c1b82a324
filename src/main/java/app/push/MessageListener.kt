/*
 * Callback contract that reports an integer array of message types and receives typed messages,
 * possibly throwing.
 */
package app.push

import androidx.annotation.Keep
import app.message.DmcMessage

@Keep
interface MessageListener<T> {

    fun getTargetMsgTypes(): IntArray

    @Throws(Throwable::class)
    fun onReceived(dmcMsg: DmcMessage<T>)
}
