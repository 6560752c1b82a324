// Stands in for the POI SDK's PoiDebugConfig: the SDK-wide debug switch.
package com.sdk.poibase;

public class PoiDebugConfig {
    public static boolean debug = false;
}
