// Stand-in for the location SDK's reverse-geocoding reply (NGeoReverseResponse): the city found and
// the fallbacks the server sends.
package com.didi.sdk.foundation.location.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

public class NGeoReverseResponse extends BaseNetResponse {
    public Data data;
    public String fallbackCityId;
    public String fallbackCountyId;
    public String province;
    public String cityName;
    public String districtName;

    public static class Data {
        public String cityId;
        public String countyId;
        public String countyName;
    }
}
