// Stand-in for the package-download SDK's debug flag: whether the app is a debug build.
package com.didichuxing.pkg.download.debug;

import android.content.pm.ApplicationInfo;

import com.didichuxing.pkg.download.core.DownloadMgr;

public final class DebugProperties {
    private DebugProperties() {
    }

    public static boolean isApkInDebug() {
        return DownloadMgr.getContext() != null
                && (DownloadMgr.getContext().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }
}
