package com.peltelin.driver.order_serving.serving.component.drunkreport.model

import com.didi.sdk.foundation.net.BaseNetResponse

/** The drunk-report question of an order, asked while waiting for the passenger. */
class DrunkReportInfo : BaseNetResponse() {
  /**
   * Data declares no fields, so this only keeps whether the reply carried a data object.
   */
  val data: Data? = null

  class Data
}
