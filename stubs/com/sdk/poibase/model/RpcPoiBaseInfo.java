// Stands in for the POI SDK's RpcPoiBaseInfo: the base fields (position, shown name) of a POI.
package com.sdk.poibase.model;

public class RpcPoiBaseInfo {
    public double lat;
    public double lng;
    public String displayname;
}
