package com.peltelin.driver.order_serving.serving.ordercache;

import java.util.concurrent.ConcurrentHashMap;

/** What the app keeps of its orders while serving them. */
public class OrderCache {
    private static final OrderCache INSTANCE = new OrderCache();

    /** The latest fee data (plutus data) pushed for each order id. */
    private final ConcurrentHashMap<String, String> feeData = new ConcurrentHashMap<>();

    public static OrderCache getInstance() {
        return INSTANCE;
    }

    public void saveFeeData(String orderId, String data) {
        feeData.put(orderId, data);
    }

    public String getFeeData(String orderId) {
        return feeData.get(orderId);
    }
}
