/*
 * Holds one session token in a volatile static field, so every thread reads the latest value set.
 */
package auth;

import android.content.Context;

/**
 * The session token of the collection flow.
 */
public class TokenStore {
    private static volatile String token;

    public static void setToken(String value) {
        token = value;
    }

    /** The token; when required and none is held, an IllegalStateException says so. */
    public static String getToken(boolean required) {
        // The token is read once into a local so the check and the return see the same value. An
        // empty string also counts as missing when required.
        String value = token;
        if (required && (value == null || value.isEmpty())) {
            throw new IllegalStateException("no session token");
        }
        return value == null ? "" : value;
    }

    public static void clear(Context context) {
        token = null;
    }
}
