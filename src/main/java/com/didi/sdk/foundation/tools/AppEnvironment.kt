/*
 * Thin forwards to AppContext and LogUtil; nothing is cached, so each call reads their current
 * state.
 */
package com.didi.sdk.foundation.tools

import android.app.Activity
import android.content.Context
import com.didi.sdk.business.api.AppContext
import com.didi.sdk.business.api.LogUtil

/** The app's context, its current activity and its log, for the foundation tools. */
object AppEnvironment {

    /**
     * Nullable; callers such as AppUtil check it before use.
     */
    @JvmStatic
    fun currentActivity(): Activity? = AppContext.getInstance().currentActivity

    @JvmStatic
    fun appContext(): Context = AppContext.getInstance().appContext

    @JvmStatic
    fun logWarn(msg: String) = LogUtil.getLogger().warn(msg)

    /**
     * Errors are tagged AppEnvironment, while logWarn passes no tag.
     */
    @JvmStatic
    fun logError(msg: String, t: Throwable) = LogUtil.getLogger().error("AppEnvironment", msg, t)
}
