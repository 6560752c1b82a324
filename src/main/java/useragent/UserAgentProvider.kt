/*
 * The property is read on each call, and only null triggers the fallback, so an empty value is
 * returned as it is.
 */
package useragent

import android.os.Build

/**
 * User agent the app's API calls go out with: the system's HTTP agent, or the platform and model
 * when the system sets none.
 */
object UserAgentProvider {
    @JvmStatic
    fun userAgent(): String =
        System.getProperty("http.agent") ?: "Android ${Build.VERSION.RELEASE} (${Build.MODEL})"
}
