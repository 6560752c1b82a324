/*
 * Gson fills this push body from its JSON keys, and the getters only read the fields. When the
 * push leaves a key out, the String fields stay null and status stays 0.
 */
package com.peltelin.driver.order_serving.push;

import com.google.gson.annotations.SerializedName;

/** Body of the common-dialog push (991008): the order, the dialog status and the intercept to show as JSON. */
public class CommonDialogDmcResultMsg {
    @SerializedName("oid")
    private String oid;

    @SerializedName("status")
    private int status;

    /**
     * Kept as the raw string from the push; getInterceptInfo hands it on unparsed.
     */
    @SerializedName("intercept_info")
    private String interceptInfo;

    public String getOid() {
        return oid;
    }

    public int getStatus() {
        return status;
    }

    public String getInterceptInfo() {
        return interceptInfo;
    }
}
