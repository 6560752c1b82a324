/*
 * Both requests go through send, which puts the whole parameter map on a NetParam built against
 * the current base URL. It returns whatever NetRequestManager.request returns.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.business.api.ReqEnv
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult

/**
 * 醉酒举报请求: each is a POST to the base URL's d<Name> path sent through NetRequestManager.
 */
object DrunkReportBiz {

  /**
   * Unlike RequestHttpBiz.send, no request type or thread type is set here, so NetParam.Builder's
   * defaults apply to both.
   */
  private fun <T> send(path: String, params: Map<String, Any?>, callback: NetRequestCallback<T>): Any? {
    val netParam = NetParam.Builder()
      .setBaseUrl(ReqEnv.getInstance().baseUrl)
      .setPath(path)
      .putAllParams(params)
      .build()
    return NetRequestManager.getInstance().request(netParam, callback)
  }

  /**
   * All three values are required non-null strings and are sent as oid, question_id and
   * answer_type.
   */
  fun report(orderId: String, questionId: String, answerType: String, callback: NetRequestCallback<DrunkReportResult>) =
    send("dDrunkReport", mapOf("oid" to orderId, "question_id" to questionId, "answer_type" to answerType), callback)

  fun requestReportInfo(orderId: String, callback: NetRequestCallback<DrunkReportInfo>) =
    send("dGetDrunkReportInfo", mapOf("oid" to orderId), callback)
}
