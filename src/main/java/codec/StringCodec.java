/*
 * Encodes strings for storage and decodes them back; NO_WRAP keeps the output on one line.
 */
package codec;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * Stored strings as Base64 of their UTF-8 bytes; null stays null.
 */
public final class StringCodec {

    private StringCodec() {
    }

    public static String encode(String s) {
        return s == null ? null : Base64.encodeToString(s.getBytes(StandardCharsets.UTF_8), Base64.NO_WRAP);
    }

    public static String decode(String s) {
        // Base64.decode throws IllegalArgumentException on text that is not Base64.
        return s == null ? null : new String(Base64.decode(s, Base64.NO_WRAP), StandardCharsets.UTF_8);
    }
}
