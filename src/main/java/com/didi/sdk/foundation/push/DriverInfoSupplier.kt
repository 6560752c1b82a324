/*
 * Wraps BusinessApi.getInstance() as a no-argument function object, calling it on every invoke.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.BusinessApi

internal object DriverInfoSupplier : () -> BusinessApi {
    override fun invoke() = BusinessApi.getInstance()
}
