// Stands in for the map SDK's DidiMap: a map that draws nothing; its bubble manager keeps the bubble shown on each
// route.
package com.didi.map.outer.map;

import com.didi.map.base.TextLableOnRoute;

import java.util.HashMap;
import java.util.Map;

public class DidiMap {
    private final BubbleManager bubbleManager = new BubbleManager();

    public BubbleManager getBubbleManager() {
        return bubbleManager;
    }

    /** Told when the map has loaded (only named as a type). */
    public interface OnMapLoadedListener {
    }

    public static class BubbleManager {
        private final Map<Long, TextLableOnRoute> bubbles = new HashMap<>();

        /** Shows info as the comparison bubble of the route routeId, in place of the one it had. */
        public void refeshMultiBubbleEta(long routeId, TextLableOnRoute info) {
            bubbles.put(routeId, info);
        }

        public TextLableOnRoute getBubble(long routeId) {
            return bubbles.get(routeId);
        }
    }
}
