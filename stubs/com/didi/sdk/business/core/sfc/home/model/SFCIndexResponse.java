// Stand-in for the SFC business SDK's reply type SFCIndexResponse.
package com.didi.sdk.business.core.sfc.home.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

public class SFCIndexResponse extends BaseNetResponse {
}
