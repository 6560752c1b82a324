/*
 * One process-wide instance holds the fee text and the orders, each keyed by order id, plus the
 * order saved last. Readers get the stored objects themselves, so a flag set by onInterceptPassed
 * is seen by every holder.
 */
package com.peltelin.driver.order_serving.serving.ordercache;

import com.peltelin.driver.order_serving.serving.model.NOrderInfo;

import java.util.concurrent.ConcurrentHashMap;

/** What the app keeps of its orders while serving them. */
public class OrderCache {
    private static final OrderCache INSTANCE = new OrderCache();

    /** The latest fee data (plutus data) pushed for each order id. */
    private final ConcurrentHashMap<String, String> feeData = new ConcurrentHashMap<>();

    /** The orders being served by id, and the one the driver is serving now. */
    private final ConcurrentHashMap<String, NOrderInfo> orders = new ConcurrentHashMap<>();
    private volatile NOrderInfo currentOrder;

    public static OrderCache getInstance() {
        return INSTANCE;
    }

    public void saveFeeData(String orderId, String data) {
        feeData.put(orderId, data);
    }

    public String getFeeData(String orderId) {
        return feeData.get(orderId);
    }

    /** Keeps the order and makes it the one being served now. */
    public void saveOrder(NOrderInfo order) {
        // The id is the key, so saving a second order with the same id replaces the first. A null
        // mOrderId throws, because ConcurrentHashMap takes no null keys.
        orders.put(order.mOrderId, order);
        currentOrder = order;
    }

    public NOrderInfo getOrder(String orderId) {
        return orders.get(orderId);
    }

    public NOrderInfo getCurrentOrder() {
        return currentOrder;
    }

    /** The serving intercept of the current order was passed. */
    public void onInterceptPassed() {
        // Needs saveOrder to have run first, since currentOrder is null until then.
        currentOrder.mInterceptPassed = true;
    }
}
