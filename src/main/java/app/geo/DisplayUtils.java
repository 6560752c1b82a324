/*
 * Static helpers for screen density, dp-to-pixel conversion, main-thread checks and the GL ES
 * version. They share process-wide state in appContext and cachedDensity. A cachedDensity of -1,
 * or any value not above 0, counts as not yet cached, so getDensity reads the display metrics
 * again.
 */
package app.geo;

import android.annotation.SuppressLint;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ConfigurationInfo;
import android.os.Looper;

import com.peltelin.driver.util.IpAddressUtil;

public class DisplayUtils {
    public static final int DEFAULT_GL_VERSION = 65537;
    public static final int SIZE_LIMIT = 400;
    @SuppressLint({"StaticFieldLeak"})
    public static Context appContext = null;
    public static float cachedDensity = -1.0f;

    /**
     * The first positive density is cached for the process, and later contexts are ignored.
     */
    public static float getDensity(Context context) {
        float density = cachedDensity;
        if (density > 0.0f) {
            return density;
        }
        // The application context is kept only if none was set yet; initContext always overwrites
        // it.
        if (appContext == null) {
            appContext = context.getApplicationContext();
        }
        // A context that reports density 0 stores 0, which does not count as cached. Later calls
        // then keep reading the metrics until a positive value arrives.
        cachedDensity = context.getResources().getDisplayMetrics().density;
        return cachedDensity;
    }

    public static void initContext(Context context) {
        appContext = context.getApplicationContext();
    }

    /**
     * If the main looper reports no thread, this falls back to comparing the current thread's
     * looper.
     */
    public static boolean isMainThread() {
        Thread mainThread = Looper.getMainLooper().getThread();
        if (mainThread != null) {
            return Thread.currentThread() == mainThread;
        }
        Looper myLooper = Looper.myLooper();
        // A thread without a looper cannot be the main thread, so a null myLooper gives false.
        if (myLooper == null || myLooper != Looper.getMainLooper()) {
            return false;
        }
        return true;
    }

    /**
     * Rounds to the nearest whole pixel, e.g. 10 dp at density 2.625 gives 26.25 + 0.5, truncated
     * to 26. A null context gives 0.
     */
    public static float dpToPx(Context context, float dp) {
        if (context != null) {
            // Reads the given context's metrics on each call and ignores cachedDensity, so the
            // result can differ from getDensity once the density has changed.
            return (float) ((int) ((dp * context.getResources().getDisplayMetrics().density) + 0.5f));
        }
        return 0.0f;
    }

    public static int getGlEsVersion(Context context) {
        ConfigurationInfo deviceConfigurationInfo = ((ActivityManager) IpAddressUtil.getSystemService(context, Context.ACTIVITY_SERVICE)).getDeviceConfigurationInfo();
        // reqGlEsVersion packs the major version in the upper 16 bits, so the fallback 65537
        // (0x00010001) reads as 1.1.
        return deviceConfigurationInfo != null ? deviceConfigurationInfo.reqGlEsVersion : DEFAULT_GL_VERSION;
    }
}
