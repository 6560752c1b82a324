package com.peltelin.driver.order_serving.modifydeparture.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

/** The reply of dUpdateDeparture. */
public class ModifyDepartureResultModel extends BaseNetResponse {
}
