/*
 * Plain holder for one order's pushed fee: the order id, the total fee as text, the fee as a
 * number and the push time.
 */
package com.peltelin.driver.order_serving.charge

/** The realtime fee of an order, as pushed. */
class NOrderRealTimeFee {
    var orderId: String? = null
    var totalFee: String? = null

    /** Push time, epoch milliseconds. */
    var timestamp: Long = 0
    var fee: Double = 0.0
}
