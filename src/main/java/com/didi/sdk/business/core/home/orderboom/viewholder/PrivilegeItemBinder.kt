/*
 * Renders privilege list items as RecyclerView rows through a multitype ItemViewBinder.
 * onCreateViewHolder inflates the generated view binding once per row, and onBindViewHolder reuses
 * it to fill a title and two highlighted text lines for each item. The constructor's click
 * callback is the only way taps reach the host screen.
 */
package com.didi.sdk.business.core.home.orderboom.viewholder

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.didi.sdk.business.api.Router
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.orderboom.model.PrivilegeListResponse
import com.didi.sdk.foundation.tools.getColor
import com.didi.sdk.tools.utils.TextUtil

import databinding.PrivilegeItemBinding

import me.drakeet.multitype.ItemViewBinder

class PrivilegeItemBinder(private val clickCallback: (item: PrivilegeListResponse.Group.Item) -> Unit) :
    ItemViewBinder<PrivilegeListResponse.Group.Item, PrivilegeItemBinder.PrivilegeViewHolder>() {

    override fun onCreateViewHolder(
        inflater: LayoutInflater,
        parent: ViewGroup
    ): PrivilegeViewHolder {
        // Inflating with attachToRoot false is required, because RecyclerView attaches the row
        // itself and would fail on a view that already has a parent.
        return PrivilegeViewHolder(
            PrivilegeItemBinding.inflate(
                inflater,
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(
        holder: PrivilegeViewHolder,
        item: PrivilegeListResponse.Group.Item
    ) {
        holder.binding.interceptor.text = item.title
        // Both subtitle lines pass identical highlight arguments, so their styling stays
        // consistent.
        holder.binding.extraInfo.text =
            TextUtil.highlight(item.baseUrl, 24, HIGHLIGHT_COLOR, true)
        holder.binding.resultCallback.text =
            TextUtil.highlight(item.subtitle, 24, HIGHLIGHT_COLOR, true)
        // Notify the callback, then open the item's jump link if it has one.
        holder.binding.root.setOnClickListener {
            clickCallback.invoke(item)
            if (!TextUtil.isEmpty(item.jumpUrl)) {
                Router.getInstance().openUrl(
                    holder.itemView.context,
                    item.jumpUrl ?: ""
                )
            }
        }
    }

    companion object {
        /**
         * Resolved once when the companion initializes, then shared by every bound row.
         */
        private val HIGHLIGHT_COLOR = getColor(R.color.color_FA6528)
    }

    /**
     * Keeping the binding on the holder lets onBindViewHolder reach the row's views directly.
     */
    class PrivilegeViewHolder(val binding: PrivilegeItemBinding) : RecyclerView.ViewHolder(binding.root)
}
