/*
 * Settings.Secure.getString gives null when the value is absent, so callers must accept a null
 * fingerprint.
 */
package app.pay.util;

import android.content.Context;
import android.provider.Settings;

/**
 * The device fingerprint sent with pay requests: the device's Android id.
 */
public class DdfpProvider {

    public static String getDdfp(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }
}
