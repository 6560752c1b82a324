/*
 * toKey prepends the prefix: "count" becomes "tracker_count", and null becomes "tracker_null".
 */
package storage;

/**
 * Names of the tracker's preference keys.
 */
public final class PrefKeys {

    public static final String PREFIX = "tracker_";

    private PrefKeys() {
    }

    public static String toKey(String name) {
        return PREFIX + name;
    }
}
