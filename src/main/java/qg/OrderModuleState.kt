/*
 * One instance exists, created when the companion is initialized; callers reach the holder, the
 * manager and the suppression flag through getInstance.
 */
package qg

import com.didi.sdk.foundation.tools.BroadcastUtil
import orderbiz.OrderConstants
import orderbiz.OrderService

/**
 * What the order module switches between: the order being served (held by the serving module), whether
 * order callbacks are held back, and the manager that brings an order's serving page back.
 */
class OrderModuleState private constructor() {

    /** The order the serving module holds, null when none is served. */
    class OrderHolder {
        /**
         * Volatile, so a service set on one thread is seen at once by readers on other threads.
         */
        @Volatile
        private var orderService: OrderService? = null

        fun getOrderService(): OrderService? = orderService

        fun setOrderService(orderService: OrderService?) {
            this.orderService = orderService
        }
    }

    /** Brings an order back: the pages listening for order status changes reload it. */
    class OrderManager {
        fun restoreOrder(orderId: String) {
            // The order id rides as an extra on the status-changed broadcast; the receivers decide
            // how to reload.
            BroadcastUtil.sendBroadcast(OrderConstants.Order.ActionKeys.ACTION_ORDER_STATUS_CHANGED) {
                it.putExtra(OrderConstants.Order.ParamKeys.OID_PARAM, orderId)
            }
        }
    }

    private val orderHolder = OrderHolder()
    private val orderManager = OrderManager()

    /**
     * A plain volatile flag: reads see the latest write, but a check followed by a set is not
     * atomic.
     */
    @Volatile
    var isCallbackSuppressed = false

    fun getOrderHolder() = orderHolder

    fun getOrderManager() = orderManager

    companion object {
        private val INSTANCE = OrderModuleState()

        @JvmStatic
        fun getInstance() = INSTANCE
    }
}
