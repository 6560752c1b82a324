/*
 * Returns the handler's isRequestAllowed result each time it is invoked.
 */
package com.didi.sdk.business.core.home

class RunningDispatchFlagSupplier(private val handler: HHHomeRepository.RequestHandler) :
  () -> Boolean {

  override fun invoke(): Boolean {
    return handler.isRequestAllowed()
  }

}
