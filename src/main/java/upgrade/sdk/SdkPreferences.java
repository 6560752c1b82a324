/*
 * Wraps a single SharedPreferences file named after the app and shares it through one lazily
 * created instance. Typed getters read a key with a default. Each put opens its own editor for one
 * key and saves it with apply. The key constants name stored upgrade state such as task id,
 * version and update interval.
 */
package upgrade.sdk;

import android.content.Context;
import android.content.SharedPreferences;

import w40.DeviceInfo;

public class SdkPreferences {

  public static final String KEY_UPDATE_APK_OLD_PATH = "key_update_apk_old_path";
  public static final String KEY_TASK_ID = "key_task_id";
  public static final String KEY_SUUID = "key_suuid";
  public static final String KEY_VERSION_ID = "key_version_id";
  public static final String KEY_APP_VERSION = "key_app_version";
  public static final String KEY_UPDATE_TYPE = "key_update_type";
  public static final String KEY_UPDATE_INTERVAL = "key_update_interval";
  public static final String KEY_LAST_VERSION = "key_last_version";
  public SharedPreferences prefs;
  /**
   * Set by getInstance on its first call and reused afterwards.
   */
  public static SdkPreferences instance;

  public SdkPreferences(Context context) {
   // For example, an app name of "demo" gives the file name "demo_preferences".
   String prefsName = DeviceInfo.getAppName() + "_preferences";
    // The application context is used so the preferences object does not hold on to an Activity.
    prefs = context.getApplicationContext().getSharedPreferences(prefsName, Context.MODE_PRIVATE);
  }
  public final void applyEditor(SharedPreferences.Editor editor) {

    // apply updates the in-memory values at once and writes to disk in the background, without
    // reporting success the way commit does.
    editor.apply();
  }

  public static SdkPreferences getInstance(Context context) {

    if (instance == null) {
      // The context is only used on the first call; later calls ignore it.
      instance = new SdkPreferences(context.getApplicationContext());
    }
    return instance;
  }

  public int getInt(String key, int defValue) {

    return prefs.getInt(key, defValue);
  }

  public long getLong(String key, long defValue) {

    return prefs.getLong(key, defValue);
  }
  public void putInt(String key, int value) {

    // Each put is its own separate write, so several puts are not applied together as one change.
    SharedPreferences.Editor editor = prefs.edit();
    editor.putInt(key, value);
    applyEditor(editor);
  }

  public void putLong(String key, long value) {

    SharedPreferences.Editor editor = prefs.edit();
    editor.putLong(key, value);
    applyEditor(editor);
  }
  public String getString(String key, String defValue) {

    return prefs.getString(key, defValue);
  }
  public void putString(String key, String value) {

    SharedPreferences.Editor editor = prefs.edit();
    editor.putString(key, value);
    applyEditor(editor);
  }
}
