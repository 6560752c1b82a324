/*
 * Builder for one tracking event. Parameters are collected with chained addParam calls, then track
 * passes the name, the value and the map to the manager's async tracker. The single-argument
 * constructor leaves value null.
 */
package com.didi.thirdpartylogin.base;

import android.text.TextUtils;

import java.util.HashMap;
import java.util.Map;

public class ThirdTrackUtil {
    public Map<String, Object> params;

    public String eventName;
    public String value;

    public ThirdTrackUtil(String event, String value) {
        this.eventName = event;
        this.value = value;
        params = new HashMap<>();
    }

    public ThirdTrackUtil(String event) {
        this.eventName = event;
        params = new HashMap<>();
    }

    public void track(AbsThirdPartyLoginBase login) {
        ThirdPartyLoginManager.trackAsync(login, eventName, value, params);
    }

    /**
     * Empty keys and null values are dropped silently, and a repeated key overwrites the earlier
     * value.
     */
    public ThirdTrackUtil addParam(String key, Object value) {
        if (params != null && !TextUtils.isEmpty(key) && value != null) {
            params.put(key, value);
        }
        return this;
    }

}
