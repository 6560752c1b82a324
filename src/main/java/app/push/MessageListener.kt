package app.push

import androidx.annotation.Keep as Keep2
import app.message.DmcMessage

@Keep2
interface MessageListener<T> {

    /**
     * Message type codes this listener is registered for.
     */
    fun getTargetMsgTypes(): IntArray

    /**
     * Declared to throw Throwable, so Java callers must handle any failure.
     */
    @Throws(Throwable::class)
    fun onReceived(dmcMsg: DmcMessage<T>)
}
