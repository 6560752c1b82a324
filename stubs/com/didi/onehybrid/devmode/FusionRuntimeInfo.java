// Stand-in for the OneHybrid SDK's dev-mode runtime info: records the URLs a page's resource
// lookups served from local bundles and those it did not.
package com.didi.onehybrid.devmode;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class FusionRuntimeInfo {
    public final List<String> hitUrls = new CopyOnWriteArrayList<>();
    public final List<String> missUrls = new CopyOnWriteArrayList<>();

    public void addHitUrl(String url) {
        hitUrls.add(url);
    }

    public void addMissUrl(String url) {
        missUrls.add(url);
    }
}
