// Stand-in for the SFC business SDK's reply type SFCIndexResponse: the home page's index content as the server sends it.
package com.didi.sdk.business.core.sfc.home.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.JsonObject;

public class SFCIndexResponse extends BaseNetResponse {
    public JsonObject data;
}
