/*
 * Gson maps data.route_list of the reply onto Data.routeList, on top of BaseNetResponse's fields.
 */
package com.peltelin.driver.order_serving.carpool.model;

import com.didi.sdk.foundation.net.BaseNetResponse;
import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Reply to the route-planning query of a carpool travel: the planned route in order. */
public class QueryRoutePlanningResponse extends BaseNetResponse {
    @SerializedName("data")
    private Data data;

    /**
     * Null when the reply lacks data, and getRouteList is null when route_list is missing, so
     * callers check both levels.
     */
    public Data getData() {
        return data;
    }

    public static class Data {
        @SerializedName("route_list")
        private List<NRoutePlanData> routeList;

        public List<NRoutePlanData> getRouteList() {
            return routeList;
        }
    }
}
