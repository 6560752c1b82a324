package app.push

import push.ResultCallback

/** The push settings the app receives; resultCallback gives the server's notification texts. */
class PushService private constructor() {

    @Volatile
    var resultCallback: ResultCallback? = null

    companion object {
        private val instance = PushService()

        @JvmStatic
        fun getInstance(): PushService = instance
    }
}
