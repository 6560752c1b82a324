/*
 * Raises the app's task to the front by taking the current activity's task id and asking
 * ActivityManager to move it. bringToFront and bringTopActivityToFront make the same move; they
 * differ only in where the context comes from and which logger records failures.
 * bringToFrontIfBackground checks the process importance first and calls bringToFront only from
 * the background.
 */
package com.didi.sdk.foundation.tools

import android.app.ActivityManager
import android.content.Context
import com.didi.sdk.business.api.LogUtil
import com.didi.sdk.tools.utils.AppProcessUtil
import com.peltelin.driver.util.IpAddressUtil

class AppUtil {
    companion object {
        @JvmStatic
        fun bringToFront(context: Context) {
            // The task to raise comes from the current activity, so nothing moves without one.
            val homeActivity = AppEnvironment.currentActivity()
            if (homeActivity == null) {
                LogUtil.getLogger().info("bringActivityToFront fail")
            } else {
                // Any failure to raise the task, such as a missing REORDER_TASKS permission, is
                // logged and not rethrown.
                try {
                    // The application context is used for the service lookup, whatever context the
                    // caller passed.
                    val ctx = context.applicationContext
                    // "activity" is Context.ACTIVITY_SERVICE.
                    val am = IpAddressUtil.getSystemService(ctx, "activity") as ActivityManager
                    // MOVE_TASK_WITH_HOME keeps the home screen behind the task when it is raised.
                    am.moveTaskToFront(homeActivity.taskId, ActivityManager.MOVE_TASK_WITH_HOME)
                } catch (t: Exception) {
                    // If the lookup yields no ActivityManager, the cast throws inside the try and
                    // is logged here too.
                    LogUtil.getLogger().error("AppUtil", "failed to bringActivityToFront. ", t)
                }
            }
        }

        @JvmStatic
        fun bringTopActivityToFront() {
            val homeActivity = AppEnvironment.currentActivity()
            if (homeActivity == null) {
                AppEnvironment.logWarn("bringActivityToFront fail")
            } else {
                try {
                    // Takes the app context from AppEnvironment instead of a caller's context, and
                    // logs through AppEnvironment.
                    val ctx = AppEnvironment.appContext()
                    val am = IpAddressUtil.getSystemService(ctx, "activity") as ActivityManager
                    am.moveTaskToFront(homeActivity.taskId, ActivityManager.MOVE_TASK_WITH_HOME)
                } catch (t: Exception) {
                    AppEnvironment.logError("AppUtil failed to bringActivityToFront. ", t)
                }
            }
        }

        @JvmStatic
        fun bringToFrontIfBackground() {
            val ctx = AppEnvironment.appContext()
            val isForeground = AppProcessUtil.Checker.isAppForeground(ctx)
            // Skipped while already in the foreground.
            if (!isForeground) {
                // Passes the app context, which bringToFront reduces to its application context
                // anyway.
                bringToFront(ctx)
            }
        }
    }
}
