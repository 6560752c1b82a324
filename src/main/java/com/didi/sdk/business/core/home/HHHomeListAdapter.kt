/*
 * An adapter over a fixed list of home rows. Each row's type picks its holder, and binding goes
 * through the holder's bindItemData. Updates that carry a map payload can refresh a BaseViewHolder
 * in part.
 */
package com.didi.sdk.business.core.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.home.msg.WeakMsgHolder
import com.didi.sdk.business.core.home.component.viewholder.banner.HomeHorseRaceLampViewHolder
import com.didi.sdk.business.core.home.api.HomeListApi

/** The rows of the home list: each row type gets its holder; message rows (3, 5, 6, 20) are weak message cards, row 11 the banner marquee. */
class HHHomeListAdapter(private val items: List<HomeListApi.ItemData>) : RecyclerView.Adapter<HHHomeListAdapter.ItemHolder>() {

    override fun getItemCount() = items.size

    /**
     * The row's own type serves as the view type, so rows of equal type share recycled holders.
     */
    override fun getItemViewType(position: Int) = items[position].type

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            3, 5, 6, 20 -> WeakMsgHolder.create(inflater, parent)
            11 -> HomeHorseRaceLampViewHolder.create(inflater, parent)
            else -> throw IllegalArgumentException("No holder for home row type $viewType")
        }
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bindItemData(items[position], position)
    }

    /** A map payload refreshes a BaseViewHolder in part; any other update binds the row whole. */
    @Suppress("UNCHECKED_CAST")
    override fun onBindViewHolder(holder: ItemHolder, position: Int, payloads: MutableList<Any>) {
        // Only the last payload counts; an empty list gives null and so a full bind. The payload's
        // keys are taken as Strings without a check.
        val payload = payloads.lastOrNull()
        if (holder is BaseViewHolder && payload is MutableMap<*, *>) {
            holder.bindPayloads(payload as MutableMap<String, Any?>, position)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    abstract class ItemHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        abstract fun bindItemData(itemData: HomeListApi.ItemData, position: Int)
    }

    /** A row bound by bindItem, and refreshed in part by the keyed values of bindPayloads. */
    abstract class BaseViewHolder(itemView: View) : ItemHolder(itemView) {
        abstract fun bindItem(itemData: HomeListApi.ItemData, position: Int)

        abstract fun bindPayloads(payloads: MutableMap<String, Any?>, position: Int)

        /**
         * A BaseViewHolder's full bind is bindItem, so subclasses implement bindItem and
         * bindPayloads instead of bindItemData.
         */
        override fun bindItemData(itemData: HomeListApi.ItemData, position: Int) = bindItem(itemData, position)
    }
}
