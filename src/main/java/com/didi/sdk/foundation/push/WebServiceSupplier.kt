/*
 * Wraps WebService.getInstance() as a no-argument function object, calling it on every invoke.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.WebService

internal object WebServiceSupplier : () -> WebService {
    override fun invoke() = WebService.getInstance()
}
