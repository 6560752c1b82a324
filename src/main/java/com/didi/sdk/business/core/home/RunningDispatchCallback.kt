/*
 * Handles the reply to the running-dispatch query, with the id and flag suppliers passed to
 * HHHomeRepository.ResponseCallback. Every outcome marks the repository request finished and then
 * calls HomeApi refresh. Only a success also stores a dispatch id in PassportManager.
 */
package com.didi.sdk.business.core.home

import com.didi.sdk.business.core.home.api.HomeApi
import com.didi.sdk.business.core.home.model.HomeDispatchGetRunningResponse
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.passport.PassportManager

class RunningDispatchCallback(
  idSupplier: RunningDispatchIdSupplier,
  flagSupplier: RunningDispatchFlagSupplier
) : HHHomeRepository.ResponseCallback<HomeDispatchGetRunningResponse>(idSupplier, flagSupplier) {

  override fun onSuccess(response: HomeDispatchGetRunningResponse) {
    val passportManager = PassportManager.getInstance()
    val data = response.data
    // Takes the first id, and falls back to an empty string when data, the id list or its first
    // entry is missing.
    val id = data?.getIds()?.getOrNull(0) ?: ""
    passportManager.setDispatchId(id)
    HHHomeRepository.instance.setRequestFinished(true)
    HomeApi.getInstance().refresh()
  }

  override fun onFailure(response: HomeDispatchGetRunningResponse?) {
    HHHomeRepository.instance.setRequestFinished(true)
    HomeApi.getInstance().refresh()
  }

  override fun onError(response: BaseNetResponse?) {
    HHHomeRepository.instance.setRequestFinished(true)
    HomeApi.getInstance().refresh()
  }

}
