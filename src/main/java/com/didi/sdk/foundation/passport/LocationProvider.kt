/*
 * Supplies the LocService, calling LocService.getInstance() on each invoke without storing the
 * result.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.LocService
import lang.supplier.ValueSupplier

internal object LocationProvider : ValueSupplier<LocService> {
    override fun invoke(): LocService = LocService.getInstance()
}
