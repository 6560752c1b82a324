// Stand-in for the SFC business SDK's reply type CheckTravelStatusResponse: the travel's status.
package com.didi.sdk.business.core.sfc.home.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

public class CheckTravelStatusResponse extends BaseNetResponse {
    public Data data;

    public static class Data {
        public Integer status;
    }
}
