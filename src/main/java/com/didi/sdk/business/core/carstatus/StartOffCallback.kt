package com.didi.sdk.business.core.carstatus

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService

class StartOffCallback : DialogServiceProvider.ResultCallback<Any?>() {
    /**
     * Only onConfirm is overridden. It always calls startOff, with no params.
     */
    override fun onConfirm(dialogOrderId: String?, response: Any?, key: String?) {
        OnlineStateBusinessService.instance().startOff()
    }
}
