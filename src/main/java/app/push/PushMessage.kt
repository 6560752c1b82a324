/*
 * Contract for a message that accepts a nullable string payload, which may throw, and reports an
 * integer type.
 */
package app.push

import androidx.annotation.Keep

@Keep
interface PushMessage {

    @Throws(Throwable::class)
    fun setPayload(msg: String?)

    fun getMsgType(): Int
}
