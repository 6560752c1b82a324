// Stand-in for the share SDK's share entry (OneKeyShare): hands the content to the system share sheet (title, text
// and link, extra params as intent extras) for its first platform, tells the share's listener (else the config's)
// and then the caller's callback. The panel view is not shown here.
package com.didi.onekeyshare;

import android.app.Activity;
import android.content.Intent;

import com.didi.onekeyshare.entity.ShareInfo;
import com.didi.onekeyshare.entity.SharePlatform;
import com.didi.onekeyshare.view.ShareView;

import java.util.Map;

import callback.ShareListeners;

public class OneKeyShare {

    public static void share(Activity activity, ShareInfo info, ShareView view, ShareListeners.ShareListener callback,
                             ShareConfig.Listener listener) {
        SharePlatform platform = info.platforms == null || info.platforms.isEmpty() ? SharePlatform.SYSTEM : info.platforms.get(0);
        Intent send = new Intent(Intent.ACTION_SEND).setType("text/plain")
                .putExtra(Intent.EXTRA_SUBJECT, info.title)
                .putExtra(Intent.EXTRA_TEXT, info.content == null ? info.url : info.content + " " + info.url);
        if (info.extra != null) {
            for (Map.Entry<String, String> entry : info.extra.entrySet()) {
                send.putExtra(entry.getKey(), entry.getValue());
            }
        }
        activity.startActivity(Intent.createChooser(send, info.title));
        ShareConfig.Listener told = listener != null ? listener : ShareConfig.getInstance().getListener();
        if (told != null) {
            told.onShare(activity, info, platform);
        }
        if (callback != null) {
            callback.onShared(platform);
        }
    }
}
