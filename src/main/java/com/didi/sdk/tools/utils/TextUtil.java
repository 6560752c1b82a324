package com.didi.sdk.tools.utils;

/** Text helpers. */
public final class TextUtil {

    /** True for null or a text of length 0. */
    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }
}
