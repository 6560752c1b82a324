/*
 * Wraps Omega.trackEvent so each event carries the current order's context, read from OrderStore.
 * trackEvent is the shorthand for an event with no extra parameters.
 */
package com.kf.universal.base.omega;

import androidx.annotation.Nullable;

import com.didichuxing.omega.sdk.Omega;
import com.kf.universal.open.param.UniversalPayParams;

import java.util.HashMap;
import java.util.Map;

public class OmegaUtils {

  public static void trackOrderEvent(String eventId, @Nullable Map<String, Object> params) {
    final UniversalPayParams setupParams = OrderStore.INSTANCE.getParams();
    if (setupParams != null) {
      // A null map is replaced only when order params exist; without them, the null goes straight
      // to Omega.
      if (params == null) {
        params = new HashMap<>();
      }
      params.put(OmegaConstant.EventKey.KEY_BUSINESS_ID, setupParams.bid);
      params.put(OmegaConstant.EventKey.KEY_ORDER_ID, setupParams.oid);
      params.put(OmegaConstant.EventKey.KEY_ORDER_STATUS, setupParams.orderStatus);
      params.put(OmegaConstant.EventKey.KEY_CAR_LEVEL, setupParams.carLevel);
      // Prepay orders always report source 1, whatever their source field holds.
      params.put(OmegaConstant.EventKey.KEY_SOURCE, setupParams.isPrepay ? 1 : setupParams.source);
    }
    Omega.trackEvent(eventId, params);
  }

  public static void trackEvent(String eventId) {
    trackOrderEvent(eventId, null);
  }
}
