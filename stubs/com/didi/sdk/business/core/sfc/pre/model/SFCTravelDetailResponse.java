// Stand-in for the SFC business SDK's reply type SFCTravelDetailResponse.
package com.didi.sdk.business.core.sfc.pre.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

public class SFCTravelDetailResponse extends BaseNetResponse {
}
