// Stand-in for the package-download SDK's manager: holds the app context the SDK is started with.
package com.didichuxing.pkg.download.core;

import android.content.Context;

public final class DownloadMgr {
    private static volatile Context context;

    private DownloadMgr() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
