package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.ToastHelper
import lang.supplier.ValueSupplier

internal object ToastServiceProvider : ValueSupplier<ToastHelper> {
    /**
     * No caching: every invoke() asks ToastHelper for its instance again.
     */
    override fun invoke(): ToastHelper = ToastHelper.getInstance()
}
