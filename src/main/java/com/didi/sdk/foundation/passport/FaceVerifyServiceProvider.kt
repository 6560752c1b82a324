/*
 * Supplies FaceVerifyService; each invoke() delegates to FaceVerifyService.getInstance(), and this
 * object stores nothing.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.FaceVerifyService
import lang.supplier.ValueSupplier

internal object FaceVerifyServiceProvider : ValueSupplier<FaceVerifyService> {
    override fun invoke(): FaceVerifyService = FaceVerifyService.getInstance()
}
