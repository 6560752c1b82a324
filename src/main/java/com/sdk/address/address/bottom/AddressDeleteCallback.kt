/*
 * Called once per deletion; the POI passed in may be null.
 */
package com.sdk.address.address.bottom

import com.sdk.poibase.model.RpcPoi

/** Told that an address was deleted, so its row can go. */
interface AddressDeleteCallback {
    fun onDelete(poi: RpcPoi?)
}
