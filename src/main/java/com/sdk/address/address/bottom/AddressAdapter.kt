/*
 * Shows RpcPoi addresses in a RecyclerView, binding each row through AddressViewHolder with the
 * flags and listener that updateData stores. updateData replaces the list and all settings, then
 * redraws every row. removeAddress drops a single item and notifies only that position. Each bound
 * row gets a delete callback that leads back to removeAddress, so a row can remove itself.
 */
package com.sdk.address.address.bottom

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.sdk.address.R
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.recsug.RpcRecSug

class AddressAdapter : RecyclerView.Adapter<AddressViewHolder>() {

    private var trackParameterForChild: RpcRecSug.TrackParameterForChild? = null
    private var param: PoiSelectParam<*, *>? = null
    /**
     * updateData stores the caller's list by reference, so removeAddress also changes the caller's
     * list.
     */
    private var addresses = ArrayList<RpcPoi>()
    private var isRec = true
    private var isHidePoiTag = false
    private var deleteEnable = true
    private var reportWrongEnable = false
    private var onItemActionListener: AddressActionListener? = null

    override fun onBindViewHolder(holder: AddressViewHolder, position: Int) {
        holder.setReportWrongEnable(reportWrongEnable)
        holder.setDeleteEnable(deleteEnable)
        holder.bindData(addresses[position], param, isRec, trackParameterForChild, position)
        holder.setOnItemActionListener(onItemActionListener)
        holder.setHidePoiTag(isHidePoiTag)
        // A new callback is made on each bind. It removes by the item's equality rather than by
        // the bound position, because positions shift after earlier removals.
        holder.setDeleteCallback(object : AddressDeleteCallback {
            override fun onDelete(poi: RpcPoi?) {
                removeAddress(poi)
            }
        })
    }

    override fun getItemCount(): Int {
        return addresses.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): AddressViewHolder {
        return AddressViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.poi_one_address_poi_select_address_item, parent, false))
    }

    fun updateData(isRec: Boolean, addresses: ArrayList<RpcPoi>, track: RpcRecSug.TrackParameterForChild?, param: PoiSelectParam<*, *>?,
                   isHidePoiTag: Boolean, deleteEnable: Boolean, reportWrongEnable:Boolean, onItemActionListener: AddressActionListener?) {
        this.isRec = isRec
        this.addresses = addresses
        this.trackParameterForChild = track
        this.param = param
        this.isHidePoiTag = isHidePoiTag
        this.deleteEnable = deleteEnable
        this.reportWrongEnable = reportWrongEnable
        this.onItemActionListener = onItemActionListener
        // This is a full refresh, because the list and every row flag may have changed.
        notifyDataSetChanged()
    }

    fun removeAddress(address: RpcPoi?) {
        // A null address or one not in the list is ignored.
        if (address == null) return
        // For example, if the item sits at index 2, index 2 is notified as removed and later rows
        // shift up by one.
        val idx = addresses.indexOf(address)
        if (idx == -1) return
        addresses.remove(address)
        notifyItemRemoved(idx)
    }


}
