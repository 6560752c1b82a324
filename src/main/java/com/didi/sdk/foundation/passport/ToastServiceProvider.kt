package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.ToastHelper2
import lang.supplier.ValueSupplier

internal object ToastServiceProvider : ValueSupplier<ToastHelper2> {
    /**
     * No caching: every invoke() asks ToastHelper2 for its instance again.
     */
    override fun invoke(): ToastHelper2 = ToastHelper2.getInstance()
}
