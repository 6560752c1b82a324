// Stand-in for the business SDK's key-value storage: one named store per name, kept for the process; a
// switch is read from the Apollo toggle of its name (off when unset).
package com.didi.sdk.business.api;

import com.didichuxing.apollo.sdk.Apollo;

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

    public boolean getSwitch(String name) {
        return Apollo.getToggle(name).allow();
    }
}
