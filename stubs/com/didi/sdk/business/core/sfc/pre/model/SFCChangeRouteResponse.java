// Stand-in for the SFC business SDK's reply type SFCChangeRouteResponse.
package com.didi.sdk.business.core.sfc.pre.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

public class SFCChangeRouteResponse extends BaseNetResponse {
}
