// Stand-in for the map SDK's service provider: a point of interest on an order's route.
package com.didi.sdk.business.api;

public class MapServiceProvider {
    public interface Poi {
    }
}
