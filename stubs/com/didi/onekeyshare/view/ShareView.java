// Stand-in for the share SDK's share panel (ShareView): the view the SDK shows its share platforms in, made for
// one activity.
package com.didi.onekeyshare.view;

import android.app.Activity;
import android.widget.LinearLayout;

public class ShareView extends LinearLayout {
    public ShareView(Activity activity) {
        super(activity);
    }
}
