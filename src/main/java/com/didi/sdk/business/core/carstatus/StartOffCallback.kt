package com.didi.sdk.business.core.carstatus

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessService

class StartOffCallback : DialogServiceProvider.ResultCallback<Any?>() {
    /**
     * Only localeContext is overridden. It always calls startOff, with no params.
     */
    override fun localeContext(dialogOrderId: String?, response: Any?, key: String?) {
        OnlineStateBusinessService.instance().startOff()
    }
}
