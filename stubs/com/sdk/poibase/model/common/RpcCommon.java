// Stands in for the POI SDK's RpcCommon: the user's common addresses and whether home/company are backed up
// on the server (1 on).
package com.sdk.poibase.model.common;

import com.sdk.poibase.model.HttpResultBase;

import java.util.List;

public class RpcCommon extends HttpResultBase {
    public int homeCompanySwitch;
    public List<RpcCommonPoi> commonAddresses;
}
