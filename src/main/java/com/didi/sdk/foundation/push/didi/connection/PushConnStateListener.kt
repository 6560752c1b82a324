/*
 * Reacts to each connection result from the push SDK by swapping the status notification and
 * broadcasting the new link state.
 */
package com.didi.sdk.foundation.push.didi.connection

import android.content.Context
import android.content.Intent
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.tpush.IConnectionRspListener

/**
 * Shows the link state: the connected or offline notification, and the broadcast that
 * DiPushCenter.registerOnlineReceiver / registerOfflineReceiver receivers take.
 */
class PushConnStateListener(private val context: Context) : IConnectionRspListener {

    override fun onConnectionRsp(connected: Boolean) {
        val provider = PushConnService.notificationProvider
        // A connected result picks the provider's connected notification; any other result picks
        // the offline one.
        PushConnService.notify(
            if (connected) provider.getConnectedNotification() else provider.getOfflineNotification()
        )
        BroadcastUtil.send(
            Intent(if (connected) "action_link_state_online" else "action_link_state_offline")
                .setPackage(context.packageName)
        )
    }
}
