package state.detection.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.AppContext
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.tools.utils.ToolUtils
import com.didi.sdk.tools.widgets.KfTextView
import databinding.ItemStateBinding
import me.drakeet.multitype.ItemViewBinder
import model.RalbeRaModel
import tracking.EventTracker

class RalbeRaItemBinder : ItemViewBinder<RalbeRaModel.RalbeRaItem, RalbeRaItemBinder.ItemViewHolder>() {

    class ItemViewHolder(val binding: ItemStateBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemViewHolder {
        /**
         * Passing false leaves attaching the item view to RecyclerView.
         */
        return ItemViewHolder(ItemStateBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ItemViewHolder, item: RalbeRaModel.RalbeRaItem) {
        // Runs on every bind, so scrolling an item back into view tracks it again.
        EventTracker.track(1, item.useBaseUrl)

        holder.binding.apply {
            title.text = item.sceneType
            subtitle.text = item.description
            val button: KfTextView = actionButton
            button.apply {
                visibility = View.VISIBLE
                setTextColor(resources.getColor(R.color.white))
                // A missing serverUrl leaves the button with no text.
                text = item.serverUrl?.interceptor
                setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_solid_button)
                setOnClickListener {
                    ToolUtils.show(AppContext.getAppContext().appContext, null)
                    // An empty string is sent when serverUrl is missing.
                    EventTracker.interceptor(1, item.useBaseUrl, item.serverUrl?.interceptor
                            ?: "")
                }
            }
        }
    }
}
