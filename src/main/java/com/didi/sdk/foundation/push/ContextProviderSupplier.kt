/*
 * Wraps AppContext.getInstance() as a no-argument function object, calling it on every invoke.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.AppContext

internal object ContextProviderSupplier : () -> AppContext {
    override fun invoke() = AppContext.getInstance()
}
