/*
 * Receiver for tracking data: error codes and named events with parameters, each tied to the
 * provider that produced it.
 */
package com.didi.thirdpartylogin.base;

import java.util.Map;

public interface ThirdPartyLoginTrackListener {
    void onTrackError(String errno, AbsThirdPartyLoginBase login);

    void onTrackEvent(AbsThirdPartyLoginBase login, String eventName, Map<String, Object> params);

    void onTrackEventDetail(AbsThirdPartyLoginBase login, String eventName, String value, Map<String, Object> params);
}
