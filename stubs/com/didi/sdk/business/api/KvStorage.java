// Stand-in for the business SDK's key-value storage: one named store per name, kept for the process.
package com.didi.sdk.business.api;

import java.util.concurrent.ConcurrentHashMap;

public class KvStorage {
    private static final KvStorage INSTANCE = new KvStorage();

    private final ConcurrentHashMap<String, KvStore.Instance> stores = new ConcurrentHashMap<>();

    public static KvStorage getInstance() {
        return INSTANCE;
    }

    public KvStore.Instance getStore(String name) {
        return stores.computeIfAbsent(name, KvStore.Instance::new);
    }
}
