/*
 * Reads the handler's running dispatch id anew on every invocation.
 */
package com.didi.sdk.business.core.home

class RunningDispatchIdSupplier(private val handler: HHHomeRepository.RequestHandler) :
  () -> Int {

  override fun invoke(): Int {
    return HHHomeRepository.RequestHandler.runningDispatchId(handler)
  }

}
