// Stand-in for the POI SDK's debug switch (PoiDebugConfig): on in debug builds, set by the app or a test.
package com.sdk.poibase;

public class PoiDebugConfig {
    public static boolean debug = false;
}
