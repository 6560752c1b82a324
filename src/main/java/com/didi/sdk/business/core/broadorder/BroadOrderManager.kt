/*
 * A singleton that keeps the offered broad order. It tells the order pages by broadcast when the
 * order's strive ends or when the order should be shown again. hasBroadOrder is true exactly while
 * the cache holds an order.
 */
package com.didi.sdk.business.core.broadorder

import com.didi.sdk.business.core.broadorder.model.BaseBroadOrder
import com.didi.sdk.business.core.broadorder.model.BroadOrderStriveResult
import com.didi.sdk.foundation.tools.BroadcastUtil

/**
 * The broad (broadcast) order offered to the driver, cached while it may still be taken. Its strive result
 * and its recovery reach the order pages as broadcasts carrying the order id.
 */
class BroadOrderManager private constructor() {

    class OrderCache {
        /**
         * Volatile, so a save on one thread is seen by hasBroadOrder on another.
         */
        @Volatile
        private var order: BaseBroadOrder? = null

        fun getOrder(): BaseBroadOrder? = order

        fun save(order: BaseBroadOrder?) {
            this.order = order
        }

        /** The cached order's strive ended: it is dropped and the pages hear the result. */
        fun post(result: BroadOrderStriveResult) {
            // The order is cleared before the broadcast, so a receiver asking hasBroadOrder
            // already gets false. The id sent is the result's, not the cached order's.
            order = null
            BroadcastUtil.sendBroadcast(ACTION_STRIVE_RESULT) { it.putExtra(EXTRA_ORDER_ID, result.orderId) }
        }
    }

    private val orderCache = OrderCache()

    fun getOrderCache() = orderCache

    fun hasBroadOrder() = orderCache.getOrder() != null

    /** Shows the order again: the broad-order page opens it from the broadcast. */
    fun recover(order: BaseBroadOrder?) {
        // The cache is left as it is; a null order sends a null id.
        BroadcastUtil.sendBroadcast(ACTION_RECOVER) { it.putExtra(EXTRA_ORDER_ID, order?.getOrderId()) }
    }

    companion object {
        const val ACTION_STRIVE_RESULT = "action_broad_order_strive_result"
        const val ACTION_RECOVER = "action_broad_order_recover"
        const val EXTRA_ORDER_ID = "order_id"
        private val INSTANCE = BroadOrderManager()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
