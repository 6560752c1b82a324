/*
 * Wraps Toggle.getInstance() as a no-argument function object, calling it on every invoke.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.Toggle

internal object ToggleSupplier : () -> Toggle {
    override fun invoke(): Toggle {
        return Toggle.getInstance()
    }
}
