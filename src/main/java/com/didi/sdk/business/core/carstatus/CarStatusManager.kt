/*
 * A singleton front to the online-state service. Reading the status asks the service each time,
 * and changing it starts or ends duty there.
 */
package com.didi.sdk.business.core.carstatus

import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.foundation.tools.BroadcastUtil

/**
 * The driver's car status: on duty (started off) or not, kept by the online-state service.
 */
class CarStatusManager private constructor() {

    val isOnline: Boolean
        get() = OnlineStateBusinessService.getInstance().isOnline

    /**
     * Gives the same value as isOnline.
     */
    fun isStartOff(): Boolean = isOnline

    fun setOnline(online: Boolean) {
        if (online) {
            OnlineStateBusinessService.getInstance().startOff()
        } else {
            // Ending duty always uses freshly created default end-off params.
            OnlineStateBusinessService.getInstance().endOff(OnlineStateBusinessServiceProvider.EndOffParams.create())
        }
    }

    /**
     * Applies a status change; with [notify] the pages hear of it by the same broadcasts as a started or
     * ended duty. [source], [reason], [showTip] and [byDriver] say where it came from, for the module's pages.
     */
    fun setStatus(online: Boolean, source: Int, reason: Int, notify: Boolean, showTip: Boolean, byDriver: Boolean, callback: Callback?) {
        setOnline(online)
        if (notify) {
            BroadcastUtil.sendBroadcast(if (online) "action_start_off_success" else "action_car_status_off")
        }
        // The order is the service call, then the broadcast, then the callback. The callback hears
        // the requested value rather than a fresh read of isOnline.
        callback?.onStatusChanged(online)
    }

    companion object {
        private val INSTANCE = CarStatusManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
