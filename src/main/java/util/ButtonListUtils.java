package util;

import java.util.Map;

/**
 * Emptiness checks for the lists and maps pay code hands around.
 */
public class ButtonListUtils {

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
