/*
 * Handles the end-off intervention dialog's result: confirming may call endOff on the shared
 * OnlineStateBusinessService, and both outcomes reset EndOffInterveneDialog's showing flag.
 */
package com.didi.sdk.business.core.carstatus

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider

class EndOffCallback(private val interceptData: OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.InterceptData) : DialogServiceProvider.ResultCallback<Any?>() {

    override fun onConfirm(dialogOrderId: String?, response: Any?, key: String?) {
        // Any other interceptData.type only closes out the dialog state, without calling endOff.
        if (interceptData.type == 1) { // 继续下线
            OnlineStateBusinessService.instance().endOff(OnlineStateBusinessServiceProvider.EndOffParams.create())
        }
        // Placed after the type check, so the flag is cleared on every confirm, whatever the type.
        EndOffInterveneDialog.setShowing(false)
    }

    override fun onCancel(dialogOrderId: String?, response: Any?, key: String?) {
        EndOffInterveneDialog.setShowing(false)
    }
}
