/*
 * Wraps LocService.getInstance() as a no-argument function object, calling it on every invoke.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.LocService

internal object LocationProviderSupplier : () -> LocService {
    override fun invoke() = LocService.getInstance()
}
