// Stand-in for the business SDK's key-value store type: a named store.
package com.didi.sdk.business.api;

public class KvStore {
    public static class Instance {
        public final String name;

        public Instance(String name) {
            this.name = name;
        }
    }
}
