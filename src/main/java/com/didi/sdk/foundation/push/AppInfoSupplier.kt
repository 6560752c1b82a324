/*
 * Wraps AppInfo.getInstance() as a no-argument function object, calling it on every invoke.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.AppInfo

internal object AppInfoSupplier : () -> AppInfo {
    override fun invoke() = AppInfo.getInstance()
}
