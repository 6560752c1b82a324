package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.BusinessApi2
import lang.supplier.ValueSupplier

internal object DialogServiceProvider : ValueSupplier<BusinessApi2> {
    /**
     * Looked up per call rather than held, so this object keeps no state.
     */
    override fun invoke(): BusinessApi2 = BusinessApi2.getInstance()
}
