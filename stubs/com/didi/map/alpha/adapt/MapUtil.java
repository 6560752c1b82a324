// Stands in for the map SDK's MapUtil: the device fingerprint, here the platform's build fingerprint.
package com.didi.map.alpha.adapt;

import android.os.Build;

public class MapUtil {
    public static String getDDFP() {
        return Build.FINGERPRINT;
    }
}
