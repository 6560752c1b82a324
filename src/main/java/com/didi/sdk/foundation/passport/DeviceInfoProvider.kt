/*
 * Supplies a DeviceInfo by asking DeviceInfo.getInstance() on every invoke, caching nothing
 * itself.
 */
package com.didi.sdk.foundation.passport

import com.didi.sdk.business.api.DeviceInfo
import lang.supplier.ValueSupplier

internal object DeviceInfoProvider : ValueSupplier<DeviceInfo> {
    override fun invoke(): DeviceInfo = DeviceInfo.getInstance()
}
