package com.sdk.address.util

import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.common.RpcCommonPoi

/** Turns a POI the address SDK hands out into the common-address cell's POI. */
object PoiConverter {
    /**
     * Returns null when either the poi or its base_info is null; only the display name carries
     * over.
     */
    fun convert(poi: RpcPoi?): RpcCommonPoi? = poi?.base_info?.let { info ->
        RpcCommonPoi().apply { displayName = info.displayname }
    }
}
