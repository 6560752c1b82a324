/*
 * getInstance wraps the private preferences file of that name in a new object on each call.
 * Android hands back one shared preferences object per name, so all wrappers of a name see the
 * same values.
 */
package storage;

import android.content.Context;
import android.content.SharedPreferences;

import com.didi.sdk.business.api.AppContext;

/** A named store of small values, kept in the app's shared preferences. */
public final class PrefsStore {
    private final SharedPreferences preferences;

    private PrefsStore(SharedPreferences preferences) {
        this.preferences = preferences;
    }

    public static PrefsStore getInstance(String name) {
        return new PrefsStore(AppContext.getInstance().getAppContext().getSharedPreferences(name, Context.MODE_PRIVATE));
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public void putInt(String key, int value) {
        preferences.edit().putInt(key, value).apply();
    }
}
