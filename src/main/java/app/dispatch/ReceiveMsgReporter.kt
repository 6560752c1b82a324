/*
 * Sends one tracking event per received dispatch message, with its id, status and filter flag,
 * plus the currently held dispatch when known.
 */
package app.dispatch

import com.didi.sdk.business.api.Tracker
import com.didi.sdk.tools.utils.TextUtil

object ReceiveMsgReporter {

    fun report(dispatchId: String?,
               dispatchStatus: Int?,
               isFilter: Int,
               currentDispatchId: String?,
               currentDispatchStatus: Int?) {
        val params = HashMap<String, Any?>()
        params["dispatch_id"] = dispatchId
        params["dispatch_status"] = dispatchStatus

        params["is_filter"] = isFilter
        // Current-dispatch fields are left out when empty or null, while the incoming id and
        // status are put even if null.
        if (!TextUtil.isEmpty(currentDispatchId)) {
            params["current_dispatch_id"] = currentDispatchId
        }
        if (currentDispatchStatus != null) {
            params["current_dispatch_status"] = currentDispatchStatus
        }

        Tracker.getInstance().trackEvent("hh_receive_msg_sw", params)
    }
}
