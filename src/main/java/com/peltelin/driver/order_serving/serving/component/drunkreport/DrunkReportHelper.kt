/*
 * Wraps the drunk-report network calls from DrunkReportBiz and turns each reply into a plain
 * success or failure callback. The class cannot be instantiated, so callers use only the companion
 * object's functions. A report is checked locally first, then sent; the reply counts as a success
 * only when it is present, has errno 0 and carries data. TripInfoPageReportCallback adds a success
 * broadcast, while the wait-for-passenger request fetches report info under the same success rule.
 */
package com.peltelin.driver.order_serving.serving.component.drunkreport

import com.didi.sdk.business.api.LogUtil
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.tools.BroadcastUtil
import com.didi.sdk.tools.utils.TextUtil
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportInfo
import com.peltelin.driver.order_serving.serving.component.drunkreport.model.DrunkReportResult

/**
 * 醉酒举报相关 helper
 */
class DrunkReportHelper private constructor() {

    /**
     * Each report attempt ends in exactly one of these two calls, including the immediate failure
     * when input is rejected before any request is sent.
     */
    interface ReportCallback {
        fun onReportSuccess(info: DrunkReportResult.Data)
        fun onReportFailed()
    }

    interface RequestReportInfoCallback {
        /**
         * 请求成功
         */
        fun onRequestSucceed(info: DrunkReportInfo.Data)

        /**
         * 请求失败
         */
        fun onRequestFailed()
    }

    /**
     * 醉酒举报成功后发送举报成功的广播
     */
    abstract class TripInfoPageReportCallback : ReportCallback {

        /**
         * Subclasses still have to implement onReportFailed, and an override of this method that
         * does not call super skips the broadcast.
         */
        override fun onReportSuccess(info: DrunkReportResult.Data) {
            BroadcastUtil.sendBroadcast(ACTION_TRIP_DRUNK_REPORT_SUCCEED)
        }
    }

    companion object {
        const val REPORT_RESULT_SHOW_DURATION_IN_SECOND = 3
        const val ACTION_TRIP_DRUNK_REPORT_SUCCEED = "com.didi.sdk.business.api.action.drunk_report_succeed"
        /**
         * 6 * 1000L evaluates to 6000, kept as a Long.
         */
        const val REPORT_LOADING_TIMEOUT = 6 * 1000L

        /**
         * 行程中页面的举报功能
         */
        @JvmStatic
        fun reportTripInfoPage(orderId: String?, questionId: String?, answerType: String, callback: TripInfoPageReportCallback) {
            // Requiring a TripInfoPageReportCallback here ties trip-page reports to the success
            // broadcast.
            report(orderId, questionId, answerType, callback)
        }

        /**
         * 醉酒举报功能相关方法
         */
        fun report(orderId: String?, questionId: String?, answerType: String?, callback: ReportCallback) {
            // If any one of the three values is empty, for example answerType "", onReportFailed
            // runs right away and no request is made.
            if (TextUtil.isEmpty(orderId)
                    || TextUtil.isEmpty(questionId)
                    || TextUtil.isEmpty(answerType)) {
                LogUtil.l().info("", "report cancel")
                callback.onReportFailed()
                return
            }
            DrunkReportBiz.report(orderId!!, questionId!!, answerType!!, object : NetRequestCallback<DrunkReportResult> {
                override fun onReceiveResponse(id: String?, result: DrunkReportResult?) {
                    // All three conditions must hold, so errno 0 with null data still counts as a
                    // failure.
                    if (result != null && result.errno == 0 && result.data != null) {
                        callback.onReportSuccess(result.data)
                    } else {
                        callback.onReportFailed()
                    }
                }

                // Transport errors reach the caller as the same bare failure, without the
                // response.
                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onReportFailed()
                }
            })
        }

        /**
         * 等待接驾页面
         */
        fun requestWhenWaitPassenger(orderId: String, callback: RequestReportInfoCallback) {
            // Unlike report, orderId is not checked first and is passed straight to the request.
            DrunkReportBiz.requestReportInfo(orderId, object : NetRequestCallback<DrunkReportInfo> {
                override fun onReceiveResponse(id: String?, info: DrunkReportInfo?) {
                    if (info != null && info.errno == 0 && info.data != null) {
                        callback.onRequestSucceed(info.data)
                    } else {
                        callback.onRequestFailed()
                    }
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    callback.onRequestFailed()
                }
            })
        }
    }
}
