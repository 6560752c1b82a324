// Stands in for the map SDK's object helper: null-safe equality of two values.
package com.didi.hawaii.utils;

import java.util.Objects;

public class ObjectUtil {
    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
