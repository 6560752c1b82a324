// Stand-in for the business SDK's H5 navigator (H5Navigator): opens the URL in an activity that views it.
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class H5Navigator {

    private static final H5Navigator INSTANCE = new H5Navigator();

    public static H5Navigator get() {
        return INSTANCE;
    }

    public void openUrl(Context context, String url) {
        context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    }
}
