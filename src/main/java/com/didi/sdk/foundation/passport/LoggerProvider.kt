package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.LogUtil2
import lang.supplier.ValueSupplier

internal object LoggerProvider : ValueSupplier<LogUtil2> {
    /**
     * The logger is resolved per call and never kept in a field.
     */
    override fun invoke(): LogUtil2 = LogUtil2.getInstance()
}
