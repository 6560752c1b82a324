// Stands in for the map SDK's object helper: null-safe equality of two values.
package com.didi.hawaii.utils;

import java.util.Objects;

public class eednrthdieernuourtnyfhuxxac_2 {
    public static boolean eednrthdieernuourtnyfhwcigpkh(Object a, Object b) {
        return Objects.equals(a, b);
    }
}
