// Stand-in for the offline-package download SDK's debug flags (DebugProperties): whether the app is
// a debug build, as the app or a test sets it.
package com.didichuxing.pkg.download.debug;

public class DebugProperties {

    private static volatile boolean apkInDebug;

    public static boolean isApkInDebug() {
        return apkInDebug;
    }

    public static void setApkInDebug(boolean debug) {
        apkInDebug = debug;
    }
}
