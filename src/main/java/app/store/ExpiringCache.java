/*
 * Keeps up to 32 string-keyed values in an LRU cache, each stamped with its insertion time and its
 * own time-to-live in milliseconds. get and isExpired each do a separate synchronized lookup, so
 * callers wanting fresh data check isExpired before get.
 */
package app.store;

import androidx.collection.LruCache;

public class ExpiringCache<T> {
    public static final int NEVER_EXPIRE = -1;
    public static final int ALWAYS_EXPIRE = -2;
    public static final int MAX_SIZE = 32;
    public LruCache<String, ExpiringCache<T>.Entry> cache;

    public ExpiringCache() {
        // Putting a 33rd key evicts the least recently used entry.
        this.cache = new LruCache<>(MAX_SIZE);
    }

    public final ExpiringCache<T>.Entry getEntry(String key) {
        synchronized (cache) {
            return this.cache.get(key);
        }
    }

    public void remove(String key) {
        synchronized (cache) {
            this.cache.remove(key);
        }
    }

    /**
     * Re-putting a key replaces the entry and restarts its clock.
     */
    public void put(String key, T value, long timeToLive) {
        ExpiringCache<T>.Entry entry = new Entry(value, timeToLive);
        synchronized (cache) {
            cache.put(key, entry);
        }
    }

    /**
     * Returns stale values too; expiry is not checked here.
     */
    public T get(String key) {
        ExpiringCache<T>.Entry entry = this.getEntry(key);
        T value;
        if (entry == null) {
            value = null;
        } else {
            value = entry.getValue();
        }

        return value;
    }

    public boolean isExpired(String key) {
        ExpiringCache<T>.Entry entry = this.getEntry(key);
        boolean expired;
        if (entry == null) {
            // An absent key counts as expired.
            expired = true;
        } else {
            expired = entry.isExpired();
        }

        return expired;
    }

    public class Entry {
        public T value;
        public long timeToLive;
        public long timestamp;

        public Entry(T value, long timeToLive) {
            this.value = value;
            this.timeToLive = timeToLive;
            this.timestamp = System.currentTimeMillis();
        }

        public boolean isExpired() {
            boolean expired = false;
            // NEVER_EXPIRE entries never expire, ALWAYS_EXPIRE entries are always expired
            if (timeToLive != NEVER_EXPIRE) {
                if (timeToLive == ALWAYS_EXPIRE) {
                    expired = true;
                } else if (System.currentTimeMillis() - timestamp > timeToLive) {
                    expired = true;
                }
            }

            return expired;
        }

        public T getValue() {
            return value;
        }
    }
}
