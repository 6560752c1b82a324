/*
 * Supplies fixed texts for a failed JVMTI agent attach, plus the running app's package name read
 * through the HHDriverApplication singleton.
 */
package p30

import com.peltelin.driver.app.HHDriverApplication

/** Facts about the running app, and the texts of a failed JVMTI set-up. */
object JvmTiErrorStrings {
    /** The running app's package name, null before the app has started. */
    @JvmStatic
    fun getPackageName(): String? = HHDriverApplication.getInstance()?.packageName

    @JvmStatic
    fun title(): String = "JVMTI agent not attached"

    @JvmStatic
    fun reason(): String = "The runtime could not be made debuggable for the attach"

    @JvmStatic
    fun message(): String = "setJdwpAllow or setJavaDebuggable returned an error"

    @JvmStatic
    fun solution(): String = "Run on Android 9 to 14 on arm64-v8a, or leave the agent off"
}
