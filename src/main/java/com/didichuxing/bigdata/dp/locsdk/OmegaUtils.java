/*
 * Builds the parameter map for one network-status event and sends it through Omega under a fixed
 * name.
 */
package com.didichuxing.bigdata.dp.locsdk;

import android.content.Context;

import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.Map;

/**
 * The location SDK's Omega events.
 */
public class OmegaUtils {

    public static final String EVENT_NETWORK_STATUS = "tech_locsdk_network_status";

    public static void trackNetworkStatus(Boolean online, String bizMessage, String bizState, Context context) {
        // A fresh map per call; a null argument goes in as a null value, which HashMap allows.
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("online", online);
        params.put("biz_message", bizMessage);
        params.put("biz_state", bizState);
        Omega.trackEvent(EVENT_NETWORK_STATUS, params);
    }
}
