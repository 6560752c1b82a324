/*
 * Turns each RalbeRaItem into a row of a multitype RecyclerView list. onCreateViewHolder inflates
 * ItemStateBinding, and the holder keeps that binding so onBindViewHolder can fill the title,
 * price and action button directly. Each bind records a show event, and each tap on the button
 * records a click event. Both events are keyed by the item's itemId.
 */
package state.detection.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.AppContext
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.tools.utils.ToolUtils
import databinding.ItemStateBinding
import me.drakeet.multitype.ItemViewBinder
import model.RalbeRaModel
import tracker.EventTracker

class RalbeRaItemBinder : ItemViewBinder<RalbeRaModel.RalbeRaItem, RalbeRaItemBinder.ItemViewHolder>() {

    class ItemViewHolder(val binding: ItemStateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        /**
         * attachToParent is false because RecyclerView attaches the row itself.
         */
        return ItemViewHolder(ItemStateBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, item: RalbeRaModel.RalbeRaItem) {
        // This runs on every bind, so a row scrolled back into view is tracked again.
        EventTracker.trackShow(1, item.itemId)

        holder.binding.apply {
            title.text = item.title
            price.text = item.priceText
            action.apply {
                // Visibility, colours and listener are set on every bind, since a recycled holder
                // can keep state from an earlier item.
                visibility = View.VISIBLE
                setTextColor(resources.getColor(R.color.white))
                // A missing action leaves the button with no text.
                text = item.action?.text
                setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_solid_button)
                setOnClickListener {
                    ToolUtils.show(AppContext.getInstance().appContext, null)
                    // An empty string is sent when action is missing.
                    EventTracker.trackClick(1, item.itemId, item.action?.text
                            ?: "")
                }
            }
        }
    }
}
