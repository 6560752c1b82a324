/*
 * Every getter reads its fact on demand from the running application or the Build constants, and
 * nothing is cached. Reads that can fail have fallbacks: 0 for the version code, and an empty
 * string when no ABI is listed.
 */
package w40;

import android.content.Context;
import android.os.Build;
import android.util.DisplayMetrics;

import com.peltelin.driver.app.HHDriverApplication;

import apputil.AppUtils;

/**
 * The app and device facts the upgrade check sends, read from the running app.
 */
public final class DeviceInfo {

    private DeviceInfo() {
    }

    private static Context context() {
        return HHDriverApplication.getInstance();
    }

    public static String getAppName() {
        return AppUtils.getAppName(context());
    }

    public static int getVersionCode() {
        try {
            // The long code is narrowed to an int by keeping its low 32 bits, so 1234 stays 1234;
            // any exception, such as a missing package, returns 0.
            return (int) context().getPackageManager().getPackageInfo(context().getPackageName(), 0).getLongVersionCode();
        } catch (Exception e) {
            return 0;
        }
    }

    public static String getVersionName() {
        return AppUtils.getAppVersion(context());
    }

    public static String getModel() {
        return Build.MODEL;
    }

    public static String getOsVersion() {
        return Build.VERSION.RELEASE;
    }

    /** The screen size in pixels, width*height. */
    public static String getPixels() {
        DisplayMetrics metrics = context().getResources().getDisplayMetrics();
        // For example, widthPixels 1080 and heightPixels 2400 give "1080*2400".
        return metrics.widthPixels + "*" + metrics.heightPixels;
    }

    public static String getCpu() {
        return Build.HARDWARE;
    }

    public static String getCpuAbi() {
        // SUPPORTED_ABIS lists the preferred ABI first.
        return Build.SUPPORTED_ABIS.length > 0 ? Build.SUPPORTED_ABIS[0] : "";
    }

    public static String getBrand() {
        return Build.BRAND;
    }
}
