/*
 * Hands out the DialogApi through a ValueSupplier, fetching DialogApi.getInstance() anew on each
 * call.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.DialogApi
import lang.supplier.ValueSupplier

internal object DialogServiceProvider : ValueSupplier<DialogApi> {
    override fun invoke(): DialogApi = DialogApi.getInstance()
}
