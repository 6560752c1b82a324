// Stand-in for the SFC business SDK's reply type SFCActResponse: the home page's activities as the server sends them.
package com.didi.sdk.business.core.sfc.home.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.JsonObject;

public class SFCActResponse extends BaseNetResponse {
    public JsonObject data;
}
