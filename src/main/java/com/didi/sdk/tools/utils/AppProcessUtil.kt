/*
 * Answers whether this process is in the foreground by scanning the running processes the system
 * reports.
 */
package com.didi.sdk.tools.utils

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.content.Context
import android.os.Process

/** Facts about the app's own process. */
class AppProcessUtil {

    object Checker {
        /** True when the system ranks this process as foreground. */
        @JvmStatic
        fun isAppForeground(context: Context): Boolean {
            val manager = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
            // A null process list becomes empty and gives false; only the entry with this
            // process's pid counts.
            return manager.runningAppProcesses.orEmpty().any {
                it.pid == Process.myPid() && it.importance == RunningAppProcessInfo.IMPORTANCE_FOREGROUND
            }
        }
    }
}
