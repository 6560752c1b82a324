// Stand-in for the OneHybrid SDK's scheme router: knows the page URLs (by prefix) that the host
// registered as its own.
package com.didi.onehybrid;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class SchemeRouter {
    private final List<String> prefixes = new CopyOnWriteArrayList<>();

    public void register(String urlPrefix) {
        prefixes.add(urlPrefix);
    }

    public boolean isHandled(String url) {
        for (String prefix : prefixes) {
            if (url.startsWith(prefix)) {
                return true;
            }
        }
        return false;
    }
}
