// Stands in for the POI SDK's RpcCommonPoi: a saved common address (type 3 home, 4 company) and its name.
package com.sdk.poibase.model.common;

public class RpcCommonPoi {
    public int type;
    public String displayName;
}
