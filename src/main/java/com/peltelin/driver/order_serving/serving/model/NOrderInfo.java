/*
 * A mutable record that OrderCache shares by reference, so a change made through one holder is
 * seen by every other.
 */
package com.peltelin.driver.order_serving.serving.model;

/** An order being served, as the serving pages keep it in OrderCache. */
public class NOrderInfo {
    /** The driver is on the way to the passenger: arrival may be applied for only now. */
    public static final int STATUS_TO_PICKUP = 1;

    public String mOrderId;
    public int mStatus;
    /** The pickup point asks for an arrival check before the driver may report arriving. */
    public boolean isPickupEnabled;
    /** The serving intercept (face check) has been passed. */
    public boolean mInterceptPassed;

    /**
     * Looks only at mStatus; isPickupEnabled and mInterceptPassed play no part here, so a status
     * of STATUS_TO_PICKUP alone makes this true.
     */
    public boolean canApplyArrived() {
        return mStatus == STATUS_TO_PICKUP;
    }
}
