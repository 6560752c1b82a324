/*
 * A null-safe emptiness check; a string of spaces counts as non-empty.
 */
package com.peltelin.driver.util;

public final class StringUtils {

    /** True for null or "". */
    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }
}
