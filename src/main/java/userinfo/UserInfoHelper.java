/*
 * Each call builds a new mutable map from the ReqEnv and LocService singletons, so callers can add
 * their own tracking keys without affecting later calls.
 */
package userinfo;

import android.content.Context;

import com.didi.sdk.business.api.LocService;
import com.didi.sdk.business.api.ReqEnv;

import java.util.HashMap;
import java.util.Map;

/**
 * The signed-in user's id and current city, for tracking params.
 */
public final class UserInfoHelper {

    private UserInfoHelper() {
    }

    public static Map<String, Object> getUserInfo(Context context) {
        Map<String, Object> info = new HashMap<>();
        info.put("uid", ReqEnv.getInstance().getUid());
        info.put("city_id", LocService.getInstance().getCityId());
        return info;
    }
}
