/*
 * Binds each item into a RecyclerView row. onCreateViewHolder inflates the row binding and wraps
 * it in ItemHolder, and onBindViewHolder fills it in. Binding logs a show event and sets the title
 * and scene-formatted price. The action button appears only when the item has action text, and its
 * click goes to handleItemClick, which opens the action URL when one exists and always logs a
 * click.
 */
package app.ralbera

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.api.WebNavigator
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.tools.utils.TextUtil
import model.RalbeRaModel.RalbeRaItem
import databinding.ItemStateBinding
import tracker.EventTracker
import me.drakeet.multitype.ItemViewBinder

/**
 * 状态检测具体项 binder
 */
class RalbeRaItemBinder(private val context: Context)
    : ItemViewBinder<RalbeRaItem, RalbeRaItemBinder.ItemHolder>() {


    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): ItemHolder {
        // Passes false for attach because RecyclerView adds the row view itself.
        return ItemHolder(ItemStateBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: ItemHolder, item: RalbeRaItem) {
        // 曝光埋点
        EventTracker.trackShow(1, item.itemId)
        val binding = holder.binding
        binding.title.text = item.title
        binding.price.text = TextUtil.formatText(
            item.priceText, AppInfo.getInstance().sceneType()
        )
        // A null action gives null text here, so items without an action also take the GONE
        // branch.
        if (item.action?.text.isNullOrEmpty()) {
            // Both branches set visibility so that a recycled holder does not keep the button
            // state of an earlier item.
            binding.action.visibility = View.GONE
        } else {
            binding.action.run {
                visibility = View.VISIBLE
                setTextColor(resources.getColor(R.color.color_333333))
                text = item.action?.text
                setBackgroundResource(R.drawable.hh_state_detection_bg_item_strong_stroke_button)
                // The listener is replaced on every bind so that the click captures the current
                // item, not the item a recycled view held before.
                setOnClickListener { v: View -> handleItemClick(item, this@RalbeRaItemBinder, v) }
            }
        }
    }

    class ItemHolder(val binding: ItemStateBinding)
        : RecyclerView.ViewHolder(binding.root)

    /**
     * The click event is logged even when there is no URL, with empty text when the action is
     * null.
     */
    private fun handleItemClick(item: RalbeRaItem, binder: RalbeRaItemBinder, v: View) {
        // 如果action url存在，打开跳转物料
        if (!item.action?.url.isNullOrEmpty()) {
            item.action?.url?.let {
                WebNavigator.instance().openPage(binder.context, it)
            }
        }
        // 点击埋点
        EventTracker.trackClick(1,
                item.itemId, item.action?.text.orEmpty())
    }
}
