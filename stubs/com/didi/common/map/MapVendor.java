// Stands in for the common map SDK's MapVendor: the map providers the app can draw with.
package com.didi.common.map;

public enum MapVendor {
    TENCENT, DIDI, GOOGLE, DMAP_ONLY
}
