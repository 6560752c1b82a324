/*
 * Beyond the BaseNetResponse fields, only the intercept_model key is read, and interceptModel
 * stays null when the reply has no such key.
 */
package com.peltelin.driver.order_serving.serving.model;

import com.didi.sdk.business.core.carstatus.api.model.InterceptModel;
import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;

/** Reply to applying for arrival: the intercept to show before arriving, if any. */
public class ApplyArrivedResponse extends BaseNetResponse {
    @SerializedName("intercept_model")
    public InterceptModel interceptModel;
}
