package com.didi.sdk.business.core.home

import com.didi.sdk.business.api.CityManager

class CityIdListener(private val handler: HHHomeRepository.RequestHandler) :
  CityManager.CityChangeListener {

  override fun onCityChanged(cityId: String) {
    val p = HHHomeRepository.RequestHandler.pendingRequest(handler)
    // Without a pending request the status is set and nothing stays pending
    val result = p?.also {
      // A pending request bumps the counter and is stored back unchanged.
      HHHomeRepository.RequestHandler.counter(handler).incrementAndGet()
    } ?: run {
      HHHomeRepository.RequestHandler.setStatus(handler, 8)
      null
    }
    HHHomeRepository.RequestHandler.setPending(handler, result)
  }

  override fun onError() {
    // Errors set the same status as a city change with nothing pending.
    HHHomeRepository.RequestHandler.setStatus(handler, 8)
  }
}
