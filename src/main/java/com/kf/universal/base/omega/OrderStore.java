/*
 * One shared holder for the current order's pay params.
 */
package com.kf.universal.base.omega;

import com.kf.universal.open.param.UniversalPayParams;

/**
 * The params of the order being paid, which OmegaUtils adds to each order event. Null until the
 * pay flow sets them.
 */
public class OrderStore {

    public static final OrderStore INSTANCE = new OrderStore();

    /**
     * Volatile, so a value set on one thread is read whole on others.
     */
    private volatile UniversalPayParams params;

    public UniversalPayParams getParams() {
        return params;
    }

    public void setParams(UniversalPayParams params) {
        // Replaces the previous order; null clears it.
        this.params = params;
    }
}
