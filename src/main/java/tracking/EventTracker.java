/*
 * Reports analytics events, adding the passenger id and city id from the user info to each
 * passenger event, and maps bind-failure status codes to event keys.
 */
package tracking;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.didichuxing.omega.sdk.Omega;

import userinfo.UserInfoHelper;

import java.util.HashMap;
import java.util.Map;

/**
 * 埋点上报
 */
public class EventTracker {
    /**
     * The caller's map is modified in place, overwriting any existing passenger or city entry.
     */
    public static void trackPassengerEvent(Context context, String eventId, @NonNull Map<String, Object> params) {
        Map<String, Object> userInfo = UserInfoHelper.getUserInfo(context);

        params.put(TrackingKeys.ParamKeys.PASSENGER_ID, userInfo.get("uid"));
        params.put(TrackingKeys.ParamKeys.CITY_ID, userInfo.get("city_id"));

        Omega.trackEvent(eventId, params);
    }

    public static void trackEvent(Context context, String eventId) {
        trackPassengerEvent(context, eventId, new HashMap<String, Object>());
    }

    public static void reportBindError(int status, String errMsg) {
        String tag = null;

        // Status 134 maps to the ALIPAY bind-error key, 133 and 194 to the WECHAT one; any other
        // status leaves tag null, so nothing is reported.
        switch (status) {
            case 134:
                tag = TrackingKeys.EventKeys.PASSWORD_FREE_ALIPAY_BIND_ERROR;
                break;
            case 133:
            case 194:
                tag = TrackingKeys.EventKeys.PASSWORD_FREE_WECHAT_BIND_ERROR;
                break;
        }


        if (!TextUtils.isEmpty(tag)) {
            Map<String, Object> params = new HashMap<>();
            params.put("errMsg", errMsg);
            Omega.trackEvent(tag, "", params);
        }
    }
}
