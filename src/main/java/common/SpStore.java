/*
 * Every write returns its own new editor, so nothing is saved until the caller calls apply or
 * commit on it. To batch changes, chain them on one returned editor.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * A named preferences file; each change is applied through the returned editor.
 */
public class SpStore {
    private final SharedPreferences prefs;

    public SpStore(Context context, String name) {
        // MODE_PRIVATE keeps the file to this app.
        prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public SharedPreferences.Editor putInt(String key, int value) {
        return prefs.edit().putInt(key, value);
    }

    public SharedPreferences.Editor remove(String key) {
        return prefs.edit().remove(key);
    }

    public int getInt(String key, int defValue) {
        return prefs.getInt(key, defValue);
    }
}
