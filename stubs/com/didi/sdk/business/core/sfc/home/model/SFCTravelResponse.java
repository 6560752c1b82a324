// Stand-in for the SFC business SDK's reply type SFCTravelResponse: the driver's travels as the server sends them.
package com.didi.sdk.business.core.sfc.home.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.JsonObject;

public class SFCTravelResponse extends BaseNetResponse {
    public JsonObject data;
}
