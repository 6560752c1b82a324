/*
 * setup resets the cell to its prompt and installs one click handler. setPoi then fills or clears
 * the cell, and the handler picks set or menu from the POI held at the moment of the click.
 */
package com.sdk.address.commute.view

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.sdk.address.R
import com.sdk.poibase.model.common.RpcCommonPoi

/**
 * The home or company cell: the saved address's name, or a prompt to set it. A click on an empty cell sets
 * the address; on a filled one it opens the revise/delete menu.
 */
class HomeCompanyItemView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    interface ItemActionListener {
        fun onClickToSet(itemType: Int)
        fun onClickMenu(itemType: Int)
    }

    private var poi: RpcCommonPoi? = null

    fun setup(itemType: Int, listener: ItemActionListener) {
        setPoi(null)
        // Reads poi when clicked, not when set up, so a later setPoi switches the tap between set
        // and menu; itemType is reported back unchanged.
        setOnClickListener { if (poi == null) listener.onClickToSet(itemType) else listener.onClickMenu(itemType) }
    }

    fun setPoi(poi: RpcCommonPoi?) {
        this.poi = poi
        // A null POI and a POI with a null display name both show the prompt text.
        text = poi?.displayName ?: context.getString(R.string.poi_one_address_click_to_set)
    }
}
