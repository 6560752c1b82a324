/*
 * Both the device's SDK level and the app's targetSdkVersion must be Q (API 29) or higher. For
 * example, an API 30 device running an app that targets 28 gets false.
 */
package util;

import android.content.Context;
import android.os.Build;

/**
 * Device and app facts for the location checks.
 */
public class BackgroundLocationPolicy {

    /**
     * From Android Q on, an app targeting Q or later needs its own permission to locate in the
     * background.
     */
    public static boolean isBackgroundLocationRequired(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q
                && context.getApplicationInfo().targetSdkVersion >= Build.VERSION_CODES.Q;
    }
}
