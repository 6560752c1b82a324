// Stand-in for the share module's page share listener: tracks a page's share with the page name in its extra params.
package com.didi.sdk.foundation.share.view;

import android.app.Activity;

import com.didi.onekeyshare.ShareConfig;
import com.didi.onekeyshare.entity.ShareInfo;
import com.didi.onekeyshare.entity.SharePlatform;
import com.didi.sdk.business.api.Tracker;

import java.util.HashMap;
import java.util.Map;

public class PageShareListener implements ShareConfig.Listener {
    @Override
    public void onShare(Activity activity, ShareInfo info, SharePlatform platform) {
        Map<String, Object> params = new HashMap<>();
        params.put("platform", platform.name());
        params.put("page", info.extra == null ? null : info.extra.get("page"));
        Tracker.getInstance().trackEvent("share_page_ck", params);
    }
}
