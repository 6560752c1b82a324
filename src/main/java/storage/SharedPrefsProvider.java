/*
 * Both methods open the one fixed-name private file; getEditor gives a new editor each call, whose
 * changes take effect only after its commit or apply.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The tracker's preferences file.
 */
public final class SharedPrefsProvider {

    public static final String PREFS_NAME = "tracker_prefs";

    private SharedPrefsProvider() {
    }

    public static SharedPreferences getPreferences(Context context) {
        return context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static SharedPreferences.Editor getEditor(Context context) {
        return getPreferences(context).edit();
    }
}
