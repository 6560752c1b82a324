/*
 * Computes the straight-line surface distance in meters between two coordinates with the haversine
 * formula. It offers one overload for DoubleGeo and one for LatLng, and both share the
 * degree-to-radian helper.
 */
package wu

import com.didi.common.map.model.LatLng
import com.didi.sdk.walknavigationline.model.DoubleGeo
import kotlin.math.PI
import kotlin.math.atan2
import kotlin.math.cos
import kotlin.math.sin
import kotlin.math.sqrt

/**
 * 经纬度点线的距离计算
 * 使用两个点的经纬度坐标，计算两个点直接直线距离
 * 单位：米
 *
 */
object GeoDistance {

    fun distance(point1: DoubleGeo?, point2: DoubleGeo?): Double {
        // A null on either side gives 0.0, so callers cannot tell a missing point from a zero
        // distance.
        if (point1 == null || point2 == null) {
            return 0.0
        }
        //使用Haversine算法
        val dLat: Double = toRadians(point2.lat - point1.lat!!.toFloat())
        val dLng: Double = toRadians(point2.lng - point1.lng!!.toFloat())
        val lat1: Double = toRadians(point1.lat!!.toFloat().toDouble())
        val lat2: Double = toRadians(point2.lat!!.toFloat().toDouble())
        // a is the squared half-chord. For example, two points on one meridian 1 degree of
        // latitude apart give dLat ≈ 0.017453, a ≈ 7.6e-5, c ≈ 0.017453 rad, and about 111.2 km.
        val a: Double = sin(dLat / 2) * sin(dLat / 2) + sin(dLng / 2) * sin(dLng / 2) * cos(lat1) * cos(lat2)
        // The atan2 form keeps c accurate when a is close to 0 or 1.
        val c: Double = 2 * atan2(sqrt(a), sqrt(1 - a))
        //地球半径: km
        val earthRadius = 6371.0
        // The radius is in km, so multiplying by 1000 turns the result into meters.
        return earthRadius * c * 1000 //返回单位m
    }

    fun distance(latLng1: LatLng?, latLng2: LatLng?): Double {
        if (latLng1 == null || latLng2 == null) {
            return 0.0
        }
        //使用Haversine算法
        val dLat: Double = toRadians(latLng2.latitude - latLng1.latitude)
        val dLng: Double = toRadians(latLng2.longitude - latLng1.longitude)
        val lat1: Double = toRadians(latLng1.latitude)
        val lat2: Double = toRadians(latLng2.latitude)
        val a: Double = sin(dLat / 2) * sin(dLat / 2) + sin(dLng / 2) * sin(dLng / 2) * cos(lat1) * cos(lat2)
        val c: Double = 2 * atan2(sqrt(a), sqrt(1 - a))
        //地球半径: km
        val earthRadius = 6371.0
        return earthRadius * c * 1000 //返回单位m
    }

    /**
     * Turns degrees into radians, since kotlin.math trig functions take radians.
     */
    private fun toRadians(degrees: Double): Double {
        return degrees * PI / 180
    }
}
