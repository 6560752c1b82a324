/*
 * Supplies WebService lazily: nothing is fetched until invoke() calls WebService.getInstance().
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.WebService
import lang.supplier.ValueSupplier

internal object WebServiceProvider : ValueSupplier<WebService> {
    override fun invoke(): WebService = WebService.getInstance()
}
