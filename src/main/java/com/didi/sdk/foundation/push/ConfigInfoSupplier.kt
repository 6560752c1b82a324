/*
 * Wraps ConfigInfo.getInstance() as a no-argument function object, calling it on every invoke.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ConfigInfo

internal object ConfigInfoSupplier : () -> ConfigInfo {
    override fun invoke() = ConfigInfo.getInstance()
}
