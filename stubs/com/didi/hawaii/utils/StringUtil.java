// Stands in for the map SDK's StringUtil: string checks.
package com.didi.hawaii.utils;

public class StringUtil {
    public static boolean isEmpty(String s) {
        return s == null || s.length() == 0;
    }
}
