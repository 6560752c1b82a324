// Stand-in for the business SDK's web page navigator (WebNavigator): opens the page's URL in an activity that
// views it.
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class WebNavigator {

    private static final WebNavigator INSTANCE = new WebNavigator();

    public static WebNavigator instance() {
        return INSTANCE;
    }

    public void openPage(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
