// Stand-in for the share module's default share listener: tracks each share (platform, type, link).
package com.didi.sdk.foundation.share.view;

import android.app.Activity;

import com.didi.onekeyshare.ShareConfig;
import com.didi.onekeyshare.entity.ShareInfo;
import com.didi.onekeyshare.entity.SharePlatform;
import com.didi.sdk.business.api.Tracker;

import java.util.HashMap;
import java.util.Map;

public class DefaultShareListener implements ShareConfig.Listener {
    @Override
    public void onShare(Activity activity, ShareInfo info, SharePlatform platform) {
        Map<String, Object> params = new HashMap<>();
        params.put("platform", platform.name());
        params.put("type", info.type);
        params.put("url", info.url);
        Tracker.getInstance().trackEvent("share_ck", params);
    }
}
