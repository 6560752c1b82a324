/*
 * Reads one system flag through the app context that AppContext provides.
 */
package com.didi.sdk.foundation.tools

import android.app.ActivityManager
import android.content.Context
import com.didi.sdk.business.api.AppContext

/** Foundation checks of the app. */
object FoundationTools {

    /** True when the user has restricted the app's background work. */
    @JvmStatic
    fun isRestricted(): Boolean {
        // Queried on every call, so a change the user makes in settings is seen on the next call.
        val manager = AppContext.getInstance().appContext.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        return manager.isBackgroundRestricted
    }
}
