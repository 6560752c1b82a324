// Stands in for the map SDK's CollectionsUtils: collection checks.
package com.didi.hawaii.utils;

import java.util.Collection;

public class CollectionsUtils {
    public static boolean isEmpty(Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }
}
