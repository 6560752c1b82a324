// Stand-in for the location SDK's location callback (DLocationListener).
package com.didichuxing.bigdata.dp.locsdk.common;

public interface DLocationListener {
    void onLocationChanged(DLocation location);
}
