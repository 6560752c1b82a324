/*
 * Abstract base for strategies that handle a set-online status response.
 */
package com.didi.sdk.business.core.carstatus

import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider

abstract class AbsInterceptHandleStrategy{

    /**
     * Both result and callback are nullable, so implementations have to handle null for either.
     */
    abstract fun handleSetOnlineResponse(isStartOff: Boolean, result: OnlineStateBusinessServiceProvider.SetOnlineStatusResponse?, callback: Callback?): Boolean
}
