// Stand-in for the share SDK's config: the listener told of every share that has none of its own.
package com.didi.onekeyshare;

import android.app.Activity;

import com.didi.onekeyshare.entity.ShareInfo;
import com.didi.onekeyshare.entity.SharePlatform;

public class ShareConfig {

    public interface Listener {
        void onShare(Activity activity, ShareInfo info, SharePlatform platform);
    }

    private static final ShareConfig INSTANCE = new ShareConfig();

    private volatile Listener listener;

    public static ShareConfig getInstance() {
        return INSTANCE;
    }

    public void setListener(Listener listener) {
        this.listener = listener;
    }

    public Listener getListener() {
        return listener;
    }
}
