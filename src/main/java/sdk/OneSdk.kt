package sdk

import android.util.Log

/** Shared context of the SDK parts: where they log. */
object OneSdk {
    val localeContext = LocaleContext()

    class LocaleContext {
        fun logError(tag: String, msg: String, t: Throwable?) {
            Log.e(tag, msg, t)
        }
    }
}
