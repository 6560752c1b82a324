/*
 * Supplies ReqEnv by calling ReqEnv.getInstance() on every invoke, with no caching here.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.ReqEnv
import lang.supplier.ValueSupplier

internal object RequestEnvProvider : ValueSupplier<ReqEnv> {
    override fun invoke(): ReqEnv = ReqEnv.getInstance()
}
