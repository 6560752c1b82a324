/*
 * Wraps AppState.getInstance() as a no-argument function object, calling it on every invoke.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.AppState

internal object AppStateSupplier : () -> AppState {
    override fun invoke() = AppState.getInstance()
}
