// Stand-in for the location SDK's Wi-Fi location result (DidiWifiLocation).
package com.didichuxing.bigdata.dp.locsdk.common;

public class DidiWifiLocation {
}
