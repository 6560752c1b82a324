/*
 * Tells the driver-status listener whether regStatus equals 1; missing data or driverInfo records
 * false.
 */
package com.didi.sdk.business.core.home

import com.didi.sdk.business.api.BusinessApi
import com.didi.sdk.business.core.home.model.HomeDIndexResponse

class HandleHomeDataCallback(private val data: HomeDIndexResponse.IndexData?) :
  () -> Unit {

  override operator fun invoke() {
    BusinessApi.getInstance().getDriverStatusListener().setHasRegistered(data?.driverInfo?.regStatus == 1)
  }
}
