/*
 * Forwards a travel status check for travelId, wrapping the caller's block in
 * TravelStatusCallback.
 */
package com.didi.sdk.business.core.sfc.home.viewmodel

import com.didi.sdk.business.core.sfc.home.api.SFCHomeBiz

suspend fun SFCHomeViewModel.checkTravelStatus(travelId: String, block: (Boolean, Int?, String?) -> Unit) {
    SFCHomeBiz.checkTravelStatus(travelId, TravelStatusCallback(block))
}
