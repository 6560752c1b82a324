/*
 * Sends and registers broadcasts through the application instance, so callers need no context of
 * their own.
 */
package com.didi.sdk.foundation.tools

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import com.peltelin.driver.app.HHDriverApplication

/** App-internal broadcasts over the application context. */
object BroadcastUtil {

    @JvmStatic
    fun send(intent: Intent) {
        HHDriverApplication.getInstance().sendBroadcast(intent)
    }

    /** Sends the action, with the extras that block puts on its intent. */
    @JvmStatic
    @JvmOverloads
    fun sendBroadcast(action: String, block: ((Intent) -> Unit)? = null) {
        // block runs on the intent before it is sent; with no block only the action is set.
        // JvmOverloads gives Java a one-argument form.
        send(Intent(action).also { block?.invoke(it) })
    }

    @JvmStatic
    fun register(receiver: BroadcastReceiver, action: String) {
        val context = HHDriverApplication.getInstance()
        // From API 33 the receiver is registered not exported, so broadcasts from other apps do
        // not reach it; earlier versions take no flag.
        if (Build.VERSION.SDK_INT >= 33) {
            context.registerReceiver(receiver, IntentFilter(action), Context.RECEIVER_NOT_EXPORTED)
        } else {
            context.registerReceiver(receiver, IntentFilter(action))
        }
    }
}
