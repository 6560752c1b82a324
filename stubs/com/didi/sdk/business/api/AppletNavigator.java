// Stand-in for the business SDK's mini-program navigator (AppletNavigator): the applet host is not rebuilt, so the
// applet link is opened in an activity that views it.
package com.didi.sdk.business.api;

import android.content.Intent;
import android.net.Uri;

public class AppletNavigator {

    private static final AppletNavigator INSTANCE = new AppletNavigator();

    public static AppletNavigator get() {
        return INSTANCE;
    }

    public void openApplet(String url) {
        AppContext.getInstance().getApp().startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
