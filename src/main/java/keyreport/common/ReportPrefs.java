/*
 * Wraps one private SharedPreferences file holding a config last-modify string and a first
 * camera-permission timestamp. The static helpers all go through a lazily created singleton, so
 * the first Context passed fixes the instance; writes use apply, which returns before the disk
 * write finishes.
 */
package keyreport.common;

import android.content.Context;
import android.content.SharedPreferences;

public class ReportPrefs {

    public final SharedPreferences prefs;
    public static final String PREFS_NAME = "key_report";
    public static final String FETCH_CONFIG_MODIFY_KEY = "fetch_config_last_modify";
    public static final String FIRST_TIME_CAM_PERM_KEY  = "first_time_request_cam_per";

    public static ReportPrefs instance;

    public ReportPrefs(Context context) {
        this.prefs = context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Double-checked creation inside an already synchronized method, so only one instance is ever
     * built; the first call's context is kept and later contexts are ignored.
     */
    public  static synchronized ReportPrefs getInstance(Context context) {
        if (instance == null) {
            synchronized (ReportPrefs.class) {
                if (instance == null) {
                    instance = new ReportPrefs(context);
                }
            }
        }
        return instance;
    }

    public static void saveFirstTimeCamPerm(Context context, long time) {
        getInstance(context).prefs.edit().putLong(FIRST_TIME_CAM_PERM_KEY, time).apply();
    }

    public static void saveConfigLastModify(Context context, String val) {
        getInstance(context).prefs.edit().putString(FETCH_CONFIG_MODIFY_KEY, val).apply();
    }

    /**
     * Returns an empty string when nothing has been saved yet.
     */
    public static String getConfigLastModify(Context context) {
        return getInstance(context).prefs.getString(FETCH_CONFIG_MODIFY_KEY, "");
    }

    /**
     * Returns 0 when no timestamp has been saved.
     */
    public static long getFirstTimeCamPerm(Context context) {
        return getInstance(context).prefs.getLong(FIRST_TIME_CAM_PERM_KEY, 0);
    }
}
