// Stand-in for the business SDK's AB-test manager: answers each experiment from what the app or a test sets
// (off, with no params, when unset).
package com.didi.sdk.business.api;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public class AbManager {
    private static final AbManager INSTANCE = new AbManager();

    private final Map<String, AbConfig.Item> items = new ConcurrentHashMap<>();

    public static AbManager getInstance() {
        return INSTANCE;
    }

    public void set(String name, AbConfig.Item item) {
        items.put(name, item);
    }

    public AbConfig.Item get(String name) {
        AbConfig.Item item = items.get(name);
        return item != null ? item : new AbConfig.Item(false, null);
    }
}
