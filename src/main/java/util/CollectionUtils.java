/*
 * Null and an empty collection count the same, so callers need no separate null check; the two
 * overloads differ only in type.
 */
package util;

import java.util.List;
import java.util.Map;

/**
 * Emptiness checks for the lists and maps pay code hands around.
 */
public class CollectionUtils {

    public static boolean isEmpty(List<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }
}
