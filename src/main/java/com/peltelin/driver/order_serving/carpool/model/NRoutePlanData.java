/*
 * Gson fills oid from the JSON key oid; a missing key leaves it null, and nothing else sets it.
 */
package com.peltelin.driver.order_serving.carpool.model;

import com.google.gson.annotations.SerializedName;

/** One stop of a carpool travel's planned route: the order it serves. */
public class NRoutePlanData {
    @SerializedName("oid")
    private String oid;

    public String getOid() {
        return oid;
    }
}
