package p30

import com.peltelin.driver.app.HHDriverApplication

/** Facts about the running app. */
object JvmTiErrorStrings {
    /** The running app's package name, null before the app has started. */
    @JvmStatic
    fun getPackageName(): String? = HHDriverApplication.getInstance()?.packageName
}
