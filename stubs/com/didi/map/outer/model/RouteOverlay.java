// Stands in for the map SDK's RouteOverlay: one route drawn on the map (nothing is drawn here), with its traffic
// and the bubble it shows.
package com.didi.map.outer.model;

import java.util.ArrayList;

public class RouteOverlay {
    private final long routeId;
    private final RouteDelegate delegate = new RouteDelegate();
    public int bubbleIndex = -1;
    public int bubbleTime;
    public int bubbleStatus;
    public int refreshCount;

    public RouteOverlay(long routeId) {
        this.routeId = routeId;
    }

    public long getRouteId() {
        return routeId;
    }

    public RouteDelegate getRouteDelegate() {
        return delegate;
    }

    /** Places the route's bubble at point index, showing time and traffic status there. */
    public void updateBubble(int index, int time, int status) {
        bubbleIndex = index;
        bubbleTime = time;
        bubbleStatus = status;
    }

    public void refresh() {
        refreshCount++;
    }

    /** The route's traffic: per stretch its time and status; the bubble goes on the last stretch. */
    public static class RouteDelegate {
        private ArrayList<Integer> times;
        private ArrayList<Integer> statuses;

        public void updateIndexes(ArrayList<Integer> times, ArrayList<Integer> statuses) {
            this.times = times;
            this.statuses = statuses;
        }

        public int getIndex() {
            return times == null ? -1 : times.size() - 1;
        }

        /** {status, time} of the bubble's stretch, or null without traffic. */
        public int[] getIndexes() {
            if (times == null || statuses == null || times.isEmpty() || statuses.size() < times.size()) {
                return null;
            }
            return new int[] {statuses.get(getIndex()), times.get(getIndex())};
        }
    }
}
