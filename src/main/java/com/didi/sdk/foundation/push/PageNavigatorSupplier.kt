/*
 * Wraps PageNavigator.getInstance() as a no-argument function object, calling it on every invoke.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.PageNavigator

internal object PageNavigatorSupplier : () -> PageNavigator {
    override fun invoke() = PageNavigator.getInstance()
}
