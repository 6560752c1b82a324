/*
 * Defines a callback that reports either a chosen RpcPoi or a dismissal.
 */
package poi.listener

import com.sdk.poibase.model.RpcPoi

interface PoiListener{

    fun onPoiSelected(poi: RpcPoi)

    fun onDismiss()
}
