// Stand-in for the business SDK's key-value store type: a named store that keeps and returns its values.
package com.didi.sdk.business.api;

import java.util.concurrent.ConcurrentHashMap;

public class KvStore {
    public static class Instance {
        public final String name;
        private final ConcurrentHashMap<String, Long> longs = new ConcurrentHashMap<>();

        public Instance(String name) {
            this.name = name;
        }

        public long getLong(String key, long defaultValue) {
            return longs.getOrDefault(key, defaultValue);
        }

        public void putLong(String key, long value) {
            longs.put(key, value);
        }
    }
}
