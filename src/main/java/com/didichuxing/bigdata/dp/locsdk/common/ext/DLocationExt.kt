/*
 * Validation helpers for DLocation: coordinate range checking, and detecting NaN in any of five
 * fields.
 */
package com.didichuxing.bigdata.dp.locsdk.common.ext

import com.didichuxing.bigdata.dp.locsdk.common.DLocation

/**
 * 包含经纬度不为 0.0 &&
 * lng 范围 -180 ~ 180 &&
 * lat 范围 -90 ~ 90
 * 则认为位置点正确
 */
fun DLocation.locCorrect(): Boolean {
    val lng = longitude
    val lat = latitude
    // Example: (0.0, 0.0) fails, lng 181 fails, (0.0, 10.0) passes; NaN passes, since every
    // comparison with NaN is false.
    return (lng != 0.0 || lat != 0.0) && !(lng > 180 || lat > 90 || lng < -180 || lat < -90)
}

fun DLocation.isNaNError(): Boolean {
    return   latitude.isNaN()
            || longitude.isNaN()
            || accuracy.isNaN()
            || bearing.isNaN()
            || speed.isNaN()
}
