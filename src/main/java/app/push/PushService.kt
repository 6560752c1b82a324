/*
 * One instance is created eagerly. resultCallback is @Volatile, so a value set on one thread is
 * seen on others; it starts as null.
 */
package app.push

import push.PushConfig

/** The push settings the app receives; resultCallback gives the server's notification texts. */
class PushService private constructor() {

    @Volatile
    var resultCallback: PushConfig? = null

    companion object {
        private val instance = PushService()

        @JvmStatic
        fun getInstance(): PushService = instance
    }
}
