/*
 * Reacts to city callbacks by updating the shared state of an HHHomeRepository.RequestHandler
 * through its static accessors. When a request is pending on a city change, it bumps the handler's
 * counter and keeps the request. Otherwise it sets the city-failed status.
 */
package com.didi.sdk.business.core.home

import com.didi.sdk.business.api.CityManager

class CityIdListener(private val handler: HHHomeRepository.RequestHandler) :
  CityManager.CityChangeListener {

  override fun onCityChanged(cityId: String) {
    val pending = HHHomeRepository.RequestHandler.pendingRequest(handler)
    // Without a pending request the status is set and nothing stays pending
    val result = pending?.also {
      HHHomeRepository.RequestHandler.counter(handler).incrementAndGet()
    } ?: run {
      HHHomeRepository.RequestHandler.setStatus(handler, HHHomeRepository.RequestHandler.STATUS_CITY_FAILED)
      null
    }
    // Writes back the same request, or null, so the pending slot is rewritten on every city
    // change.
    HHHomeRepository.RequestHandler.setPending(handler, result)
  }

  /**
   * A failed lookup sets the same status as a city change with no pending request.
   */
  override fun onFailed() {
    HHHomeRepository.RequestHandler.setStatus(handler, HHHomeRepository.RequestHandler.STATUS_CITY_FAILED)
  }
}
