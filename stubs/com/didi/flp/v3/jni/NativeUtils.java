// Stand-in for the fused-location SDK's native callback bridge (NativeUtils): keeps the listener
// for fused fixes and hands it each fix the native engine delivers.
package com.didi.flp.v3.jni;

import com.didichuxing.bigdata.dp.locsdk.common.DLocation;

public class NativeUtils {
    private static volatile FuseLocListener4Native listener;

    public interface FuseLocListener4Native {
        void onFuseLocChanged(DLocation location);
    }

    public static void setFuseLocNativeListener(FuseLocListener4Native listener) {
        NativeUtils.listener = listener;
    }

    /** Called by the native engine with each fused fix. */
    public static void onNativeFuseLocation(DLocation location) {
        FuseLocListener4Native current = listener;
        if (current != null) {
            current.onFuseLocChanged(location);
        }
    }
}
