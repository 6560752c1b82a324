/*
 * Reacts to the app coming to the foreground by resuming interrupted order work after a one-second
 * delay. A pooling order held by OrderService is restored first, as long as callbacks are not
 * suppressed, and that path ends the check. Otherwise a cached broadcast order is handled, but
 * only when the top activity is not in the foreground: an expired order gets a strive result
 * posted to the cache, and any other order is recovered. Leaving the foreground only logs.
 */
package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.api.ActivityService
import com.didi.sdk.business.api.AppContext
import com.didi.sdk.business.api.AppStateManager
import com.didi.sdk.business.api.LogUtil
import com.didi.sdk.business.core.broadorder.model.BaseBroadOrder
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.business.core.broadorder.track.BroadOrderTechOmegaUtil
import com.didi.sdk.tools.utils.Schedulers
import qg.OrderModuleState
import orderbiz.OrderService

internal class BroadOrderRecovery : AppStateManager.Listener {

    companion object {
        private const val TAG = "BroadOrderRecovery"
    }

    override fun onForegroundStateChanged(state: Int) {
        // Only state 1 counts as entering the foreground; every other value takes the inactive
        // branch.
        if (state == 1) {
            LogUtil.getInstance().info(BroadOrderRecovery.TAG, "onAppStatChanged to ACTIVE")
            // All checks run 1000 ms later and read the state as it is then, not at the moment of
            // the change.
            Schedulers.postDelayed({
                // 先检查是否有需要恢复的订单
                val switchConfig: OrderModuleState = OrderModuleState.getInstance()
                val orderService: OrderService? = switchConfig.getOrderHolder().getOrderService()
                // A suppressed callback flag blocks restoring, and the broadcast check below then
                // runs instead.
                if (orderService != null && orderService.isPoolingOrder && !switchConfig.isCallbackSuppressed) {
                        BroadOrderTechOmegaUtil.trackRecovery(orderService.getOrderId())
                        val orderManager = switchConfig.getOrderManager()
                        orderManager.restoreOrder(orderService.getOrderId())
                    return@postDelayed
                }

                // 再检查是否有广播单
                val broadOrderManager: BroadOrderManager = BroadOrderManager.getInstance()
                if (broadOrderManager.hasBroadOrder() && !ActivityService.getInstance()
                        .isActivityInForeground(AppContext.getInstance().getTopActivity())) {
                    val currentBroadOrder: BaseBroadOrder? = broadOrderManager.getOrderCache().getOrder()
                    // A null cached order skips this branch and still reaches recover below.
                    if (currentBroadOrder != null && currentBroadOrder.isExpired()) {
                        LogUtil.getInstance().info(BroadOrderRecovery.TAG,
                                "check broadOrder cache when enter foreground, cache is expired, post canceled")
                        // An expired order is resolved by posting a result for its id instead of
                        // showing it again.
                        broadOrderManager.getOrderCache().post(BroadOrderStriveResult(currentBroadOrder.getOrderId()))
                        return@postDelayed
                    }
                    // The cache is read again here rather than reusing currentBroadOrder.
                    broadOrderManager.recover(broadOrderManager.getOrderCache().getOrder())
                }
            }, 1000)
        } else {
            LogUtil.getInstance().info(BroadOrderRecovery.TAG, "onAppStatChanged to INACTIVE")
        }
    }
}
