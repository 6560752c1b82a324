package com.peltelin.driver.order_serving.carpool.util

import android.app.Activity
import com.didi.sdk.business.api.DialogApi
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import com.didi.sdk.business.api.LogUtil
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.tools.utils.TextUtil
import com.peltelin.driver.R
import com.peltelin.driver.order_serving.carpool.model.NRoutePlanData
import com.peltelin.driver.order_serving.carpool.model.QueryRoutePlanningResponse
import com.peltelin.driver.order_serving.serving.biz.RequestHttpBiz
import com.peltelin.driver.order_serving.serving.ordercache.OrderCache

/**
 * 路线规划
 *
 */
class RoutePlanUtil {
    /**
     * Callback that receives the route list after a valid response. It is not called for errors,
     * timeouts or responses that isResponseValid rejects.
     */
    interface RoutePlanListener {
        fun onRouteListReceived(list: List<NRoutePlanData>?)
    }

    /**
     * 拉失败弹窗
     */
    private fun showPlanFailDialog(context: Activity) {
        val dialogServiceProvider =
            DialogApi.getDialogService()
        val dialogInfo: DialogInfo =
            DialogInfo.Builder()
                .title(
                    context.getString(
                        R.string.hh_travel_route_plan_fail_dialog_title
                    )
                )
                .content(
                    context.getString(
                        R.string.hh_travel_route_plan_fail_dialog_content
                    )
                )
                .cancelable(false)
                .addButton(
                    DialogButtonInfo.Builder()
                        .text(
                            context.getString(
                                R.string.retry
                            )
                        )
                        .highlight(true)
                        .buttonId(
                            DialogServiceProvider.BUTTON_TYPE_CONFIRM
                        ).build()
                ).build()
        // Retry (the confirm button) repeats the request with the stored travelId and listener. The dialog
        // is not cancelable, so this button is its only exit.
        dialogServiceProvider.showDialog(context, dialogInfo)
        { dismissType, buttonId, function ->
            if (buttonId == DialogServiceProvider.BUTTON_TYPE_CONFIRM) {
                // 重试
                requestRouteList(context)
            }
        }
    }


    /**
     * 发起路线规划请求
     */
    private fun requestRouteList(context: Activity) {
        // Each request, including each retry, gets a fresh TimeOutUtil, so the callback below
        // checks only its own attempt's timeout state.
        val timeOutUtil = TimeOutUtil()
        // With an empty travelId the method returns before loading is shown or a request is sent,
        // so neither the listener nor any dialog is triggered.
        if (TextUtil.isEmpty(travelId)) {
            LogUtil.logger().log(TAG, "travelId == null")
            return
        }
        DialogApi.getDialogService().showLoading()

        val queryRoutePlanCallBack: NetRequestCallback<QueryRoutePlanningResponse> =
            object : NetRequestCallback<QueryRoutePlanningResponse> {
                override fun onReceiveResponse(
                    id: String?,
                    response: QueryRoutePlanningResponse?
                ) {
                    // Loading is dismissed before the timeout check, so it closes even when a late
                    // response is then discarded.
                    DialogApi.getDialogService().dismissLoading()
                    // A response arriving after timeOutUtil reports a timeout is dropped: no cache
                    // update, no listener call and no dialog.
                    if (timeOutUtil.isTimeOut()) {
                        return
                    }
                    timeOutUtil.cancel()
                    // A rejected response shows the retry dialog and leaves the stored route list
                    // unchanged.
                    if (!isResponseValid(response)) {
                        showPlanFailDialog(context)
                        return
                    }
                    val routeList: List<NRoutePlanData>? = response?.getData()?.getRouteList()
                    // The list is stored in the companion, so every RoutePlanUtil instance and
                    // every caller of getRouteList share it. Each accepted response replaces the
                    // previous list.
                    setRouteList(routeList)
                    routePlanListener?.onRouteListReceived(routeList)
                    LogUtil.logger().log(TAG, "routePlan size = ${routeList?.size}")
                }

                override fun onReceiveError(id: String?, response: BaseNetResponse?) {
                    // Dismissal and logging come before the timeout check, so they also happen for
                    // a late error.
                    DialogApi.getDialogService().dismissLoading()
                    LogUtil.logger().log(TAG, "RoutePlanUtil onReceiveError： errno = ${response?.errno}， errmsg = ${response?.errmsg}")
                    if (timeOutUtil.isTimeOut()) {
                        return
                    }
                    timeOutUtil.cancel()
                    // 展示失败弹窗
                    showPlanFailDialog(context)
                }
            }

        // The timer is started with the same callback before the request is sent.
        timeOutUtil.start(queryRoutePlanCallBack)
        // The empty check above guarantees a non-empty travelId here, so the !! cannot throw.
        RequestHttpBiz().queryRoutePlanning(travelId!!, queryRoutePlanCallBack)

    }

    /**
     * Checks run in order: a null response or a null or empty list, then a nonzero errno, then
     * whether the first route's oid is in OrderCache. For example, errno 0 with a list whose first
     * entry's oid is not cached returns false, and the fail dialog appears. Only the first entry's
     * oid is checked.
     */
    private fun isResponseValid(response: QueryRoutePlanningResponse?): Boolean {

        val routeList = response?.getData()?.getRouteList()
        if (response == null || routeList.isNullOrEmpty()) {
            LogUtil.logger().log(TAG, "onReceiveResponse：routeList is null")
            return false
        }

        if (response.errno != 0) {
            LogUtil.logger().log(TAG,"onReceiveResponse：errno = ${response.errno}， errmsg = ${response.errmsg}")
            return false
        }

        if (OrderCache.getInstance().getOrder(routeList.first().getOid()) == null) {
            LogUtil.logger().log(TAG, "onReceiveResponse：routeList not same oid")
            return false
        }
        return true
    }



    /**
     * Both fields are set by startRoutePlan and read again on each retry. A later startRoutePlan
     * call on the same instance changes the travelId and listener that a pending retry dialog will
     * use.
     */
    private var routePlanListener: RoutePlanListener? = null
    private var travelId: String? = null


    companion object {
        /**
         * The list starts as an empty list rather than null, but setRouteList may later store
         * null.
         */
        private var routeList: List<NRoutePlanData>? = ArrayList()
        const val TAG = "RoutePlanUtil =>"

        @JvmStatic
        @Synchronized
        fun getRouteList(): List<NRoutePlanData>? {
            return routeList
        }

        @JvmStatic
        fun setRouteList(routeList: List<NRoutePlanData>?) {
            RoutePlanUtil.routeList = routeList
        }
    }

    /**
     * @param context：该页面的context
     */
    fun startRoutePlan(
        context: Activity,
        travelId: String?,
        listener: RoutePlanListener?
    ) {
        // The fields are assigned before the request because requestRouteList and the retry path
        // read them instead of taking parameters.
        this.travelId = travelId
        this.routePlanListener = listener
        requestRouteList(context)

    }

}
