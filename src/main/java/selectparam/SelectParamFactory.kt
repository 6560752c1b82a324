/*
 * Builds a new PoiSelectParam on each call and copies only the address type and user-info
 * callback; all its other fields keep their defaults.
 */
package selectparam

import com.sdk.poibase.AddressParam
import com.sdk.poibase.PoiSelectParam

/** Makes the POI selection input of an address page's param. */
object SelectParamFactory {
    @JvmStatic
    fun create(addressParam: AddressParam<*, *>): PoiSelectParam<*, *> =
        PoiSelectParam<Any, Any>().apply {
            addressType = addressParam.addressType
            getUserInfoCallback = addressParam.getUserInfoCallback
        }
}
