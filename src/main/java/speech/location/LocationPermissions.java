/*
 * Reports whether location can be used by reading the system location mode and the app's location
 * permissions. isLocationUnavailable combines the permission check with the mode check, and
 * hasBackgroundLocationAccess adds an OS-version test, the background permission and an external
 * policy on top. Every permission query goes through checkPermission, which turns exceptions into
 * a denial.
 */
package speech.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.provider.Settings;

import androidx.core.content.ContextCompat;

import util.BackgroundLocationPolicy;

public class LocationPermissions {

    /**
     * These codes match the platform LOCATION_MODE values 0 to 3, so the switch below returns them
     * unchanged.
     */
    public static final int MODE_OFF = 0;
    public static final int MODE_SENSORS_ONLY = 1;
    public static final int MODE_BATTERY_SAVING = 2;
    public static final int MODE_HIGH_ACCURACY = 3;

    public static int getLocationMode(Context context) {
        try {
            int mode = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE);

            switch (mode) {
                case Settings.Secure.LOCATION_MODE_OFF:
                    return MODE_OFF;
                case Settings.Secure.LOCATION_MODE_SENSORS_ONLY:
                    return MODE_SENSORS_ONLY;
                case Settings.Secure.LOCATION_MODE_BATTERY_SAVING:
                    return MODE_BATTERY_SAVING;
                case Settings.Secure.LOCATION_MODE_HIGH_ACCURACY:
                    return MODE_HIGH_ACCURACY;
                default:
                    // Unknown platform modes pass through as is; they never equal MODE_OFF, so
                    // they count as enabled.
                    return mode;
            }
        } catch (Exception e) {
            e.printStackTrace();
            // -1 covers a missing setting or a bad context. isLocationDisabled treats it as not
            // disabled.
            return -1;
        }
    }

    // True when location is usable and background location is not restricted for the app
    public static boolean hasBackgroundLocationAccess(Context context) {
        if (context == null) {
            return false;
        }
        if (isLocationUnavailable(context)) {
            return false;
        }
        // Any one test suffices: Android 9 or older that is not a Q preview, the background
        // permission not denied, or the policy saying background access is not needed.
        return (Build.VERSION.SDK_INT <= Build.VERSION_CODES.P && !"Q".equals(Build.VERSION.CODENAME))
                || checkPermission(context, Manifest.permission.ACCESS_BACKGROUND_LOCATION) != PackageManager.PERMISSION_DENIED
                || !BackgroundLocationPolicy.isBackgroundLocationRequired(context);
    }

    public static boolean isLocationDisabled(Context context) {
        int locationMode = getLocationMode(context);
        return MODE_OFF == locationMode;
    }

    public static boolean hasLocationPermission(Context context) {
        return checkPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED
                || checkPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED;
    }

    /**
     * Returns PERMISSION_DENIED instead of throwing, so callers see a failed lookup as a denial.
     */
    public static int checkPermission(Context context, String permission) {
        try {
            return ContextCompat.checkSelfPermission(context, permission);
        } catch (Exception ex) {
            return PackageManager.PERMISSION_DENIED;
        }
    }

    /**
     * True when neither fine nor coarse permission is granted, or when the mode reads MODE_OFF.
     */
    public static boolean isLocationUnavailable(Context context) {
        return !hasLocationPermission(context) || isLocationDisabled(context);
    }
}
