// Stand-in for the location SDK's GNSS calibration extra of a fix (DLocationExtraGNSSCalInfo).
package com.didichuxing.bigdata.dp.locsdk.common;

public class DLocationExtraGNSSCalInfo {
}
