/*
 * Wraps ReqEnv.getInstance() as a no-argument function object, calling it on every invoke.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ReqEnv

internal object RequestEnvSupplier : () -> ReqEnv {
    override fun invoke() = ReqEnv.getInstance()
}
