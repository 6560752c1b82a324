/*
 * Wraps ActivityService.getInstance() as a no-argument function object, calling it on every
 * invoke.
 */
package com.didi.sdk.foundation.push

import com.didi.sdk.business.api.ActivityService

internal object ActivityServiceSupplier : () -> ActivityService {
    override fun invoke() = ActivityService.getInstance()
}
