// Stand-in for the SFC business SDK's reply type SFCPublishTravelResponse.
package com.didi.sdk.business.core.sfc.home.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

public class SFCPublishTravelResponse extends BaseNetResponse {
}
