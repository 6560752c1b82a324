package config;

import android.os.Build;

/**
 * Facts about the system the app runs on.
 */
public class SystemConfig {
    /** Below Android 7 the VDR engine runs in its reduced mode. */
    public static boolean isMinSystem = Build.VERSION.SDK_INT < Build.VERSION_CODES.N;
}
