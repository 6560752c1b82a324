/*
 * Copies map-SDK LatLng values into the common LatLng type field by field, either one at a time or
 * for a whole list kept in input order.
 */
package wu

import com.didi.common.map.model.LatLng
import com.didi.map.outer.model.LatLng as mapLatLng

/**
 * 地图经纬度数据转换
 *
 */
class LatLngConverter {

    companion object {
        fun convertList(latLngs: List<mapLatLng>): List<LatLng> {
            // Always builds a new list, so an empty input gives an empty list.
            val newList = mutableListOf<LatLng>()
            latLngs.forEach {
                newList.add(convert(it))
            }
            return newList
        }

        fun convert(latLng: mapLatLng): LatLng {
            return LatLng(latLng.latitude, latLng.longitude)
        }
    }

}
