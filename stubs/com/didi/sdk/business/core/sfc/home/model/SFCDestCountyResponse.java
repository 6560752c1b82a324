// Stand-in for the SFC business SDK's reply type SFCDestCountyResponse: the destination counties, each as the server sends it.
package com.didi.sdk.business.core.sfc.home.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.JsonObject;
import java.util.List;

public class SFCDestCountyResponse extends BaseNetResponse {
    public Data data;

    public static class Data {
        public List<JsonObject> list;
    }
}
