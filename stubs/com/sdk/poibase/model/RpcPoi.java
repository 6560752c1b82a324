// Stands in for the POI SDK's RpcPoi: a point of interest as the POI service returns it.
package com.sdk.poibase.model;

public class RpcPoi {
    public RpcPoiBaseInfo base_info;

    public boolean isValid() {
        return base_info != null;
    }
}
