// Stand-in for the package-download SDK's manager: holds the app context the SDK is started with; its
// download environment follows the app's build (debug or release).
package com.didichuxing.pkg.download.core;

import android.content.Context;

import com.didichuxing.pkg.download.debug.DebugProperties;

public final class DownloadMgr {
    private static volatile Context context;

    private static final DownloadMgr INSTANCE = new DownloadMgr();

    public static final class Companion {
        public static DownloadMgr instance() {
            return INSTANCE;
        }
    }

    public String xEnv() {
        return DebugProperties.isApkInDebug() ? "debug" : "release";
    }

    private DownloadMgr() {
    }

    public static void init(Context appContext) {
        context = appContext.getApplicationContext();
    }

    public static Context getContext() {
        return context;
    }
}
