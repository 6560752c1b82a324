/*
 * Binds one RpcPoi to a row. The visibility setters and the listener setters work apart from
 * bindData and may be called in any order. A delete tap passes the listener a callback, and that
 * callback calls both this holder's deleteCallback and the listener's onAddressDelete.
 */
package com.sdk.address.address.bottom

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.sdk.address.R
import com.sdk.poibase.PoiSelectParam
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.recsug.RpcRecSug

/**
 * One address row: its name, its tag, and a delete and a report-wrong action. A click on the row is an
 * item click; delete asks the listener, which deletes the address and calls back so the row goes.
 */
class AddressViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    /**
     * requireViewById throws at construction if the row layout lacks any of these ids, so a
     * mismatched layout fails at once.
     */
    private val nameView: TextView = itemView.requireViewById(R.id.poi_select_item_name)
    private val tagView: View = itemView.requireViewById(R.id.poi_select_item_tag)
    private val deleteView: View = itemView.requireViewById(R.id.poi_select_item_delete)
    private val reportWrongView: View = itemView.requireViewById(R.id.poi_select_item_report_wrong)
    private var listener: AddressActionListener? = null
    private var deleteCallback: AddressDeleteCallback? = null

    /**
     * Only the display name is shown. The handlers read listener and deleteCallback when they
     * fire, so setting them after bindData still works, and rebinding replaces the earlier
     * handlers.
     */
    fun bindData(poi: RpcPoi, param: PoiSelectParam<*, *>?, isRec: Boolean, track: RpcRecSug.TrackParameterForChild?, position: Int) {
        nameView.text = poi.base_info?.displayname
        // position is the value given at bind time, not the holder's current adapter position.
        itemView.setOnClickListener { listener?.onItemClick(isRec, poi, track, position, 0) }
        deleteView.setOnClickListener {
            // With no listener set, a delete tap does nothing.
            listener?.onAddressAction(poi, object : AddressDeleteCallback {
                override fun onDelete(poi: RpcPoi?) {
                    // The poi here is whatever the listener passes back, which may differ from the
                    // bound one. A null poi still reaches deleteCallback but skips
                    // onAddressDelete.
                    deleteCallback?.onDelete(poi)
                    if (poi != null) listener?.onAddressDelete(poi)
                }
            })
        }
    }

    fun setReportWrongEnable(enable: Boolean) {
        reportWrongView.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun setDeleteEnable(enable: Boolean) {
        deleteView.visibility = if (enable) View.VISIBLE else View.GONE
    }

    fun setHidePoiTag(hide: Boolean) {
        tagView.visibility = if (hide) View.GONE else View.VISIBLE
    }

    fun setOnItemActionListener(listener: AddressActionListener?) {
        this.listener = listener
    }

    fun setDeleteCallback(callback: AddressDeleteCallback?) {
        deleteCallback = callback
    }
}
