/*
 * These are the callbacks that an address list row raises when the row is clicked, deleted or
 * acted on.
 */
package com.sdk.address.address.bottom

import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.recsug.RpcRecSug

/**
 * address action callback
 */
interface AddressActionListener {
    fun onItemClick(isRec: Boolean, address: RpcPoi, trackParameterForChild: RpcRecSug.TrackParameterForChild?, position: Int, subIndex: Int)
    fun onAddressDelete(address: RpcPoi)
    /**
     * The callback lets the receiver tell the list that this address was deleted.
     */
    fun onAddressAction(address: RpcPoi, callback: AddressDeleteCallback?)
}
