/*
 * Exposes LogUtil as a ValueSupplier, returning whatever LogUtil.getInstance() yields per call.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.LogUtil
import lang.supplier.ValueSupplier

internal object LoggerProvider : ValueSupplier<LogUtil> {
    override fun invoke(): LogUtil = LogUtil.getInstance()
}
