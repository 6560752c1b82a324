/*
 * Gson fills this push body from the keys oid and order_status. When the push leaves them out, oid
 * stays null and orderStatus stays 0.
 */
package com.peltelin.driver.order_serving.push;

import com.google.gson.annotations.SerializedName;

/** Body of the no-location push (991005): the order the server has no location for. */
public class ServingNoLocationMsg {
    @SerializedName("oid")
    private String oid;

    @SerializedName("order_status")
    private int orderStatus;

    public String getOid() {
        return oid;
    }

    public int getOrderStatus() {
        return orderStatus;
    }
}
