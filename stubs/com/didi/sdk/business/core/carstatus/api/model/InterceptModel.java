// Stand-in for the car-status SDK's intercept model: what an intercept (a blocking check shown to the driver)
// is, as the server sends it.
package com.didi.sdk.business.core.carstatus.api.model;

import com.google.gson.annotations.SerializedName;

public class InterceptModel {
    @SerializedName("intercept_type")
    public int interceptType;
    @SerializedName("pickup_intercept_arrived")
    public String pickupInterceptArrived;
    @SerializedName("extra_info")
    public String extraInfo;

    public int interceptType() {
        return interceptType;
    }
}
