/*
 * Binds each RalbeRaModel.Item into a list row that shows its title, formatted time and state
 * text. Every bind logs a show event and sets a click listener on the state text. A tap that
 * passes the checks goes to notifySelected, which asks ActivityStack for the top activity and,
 * only on success, toasts and passes the row position to callback.
 */
package nl

import android.app.Activity
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.business.view.toast.ToastUtil
import com.didi.sdk.tools.utils.ClickUtil
import com.didi.sdk.tools.utils.TextUtil
import model.RalbeRaModel
import databinding.ItemStateBinding
import tracker.EventTracker
import me.drakeet.multitype.ItemViewBinder
import ug.ActivityStack
import ug.TopActivityCallbacks

class StateAdapter(val callback: (Int) -> Unit) :
    ItemViewBinder<RalbeRaModel.Item, StateAdapter.StateViewHolder>() {
    override fun onBindViewHolder(holder: StateViewHolder, item: RalbeRaModel.Item) {
        // This runs on every bind, so a row scrolled back into view logs its show event again.
        EventTracker.trackShow(0, item.type)

        holder.binding.title.text = item.title
        holder.binding.time.text = TextUtil.formatTime(item.time, AppInfo.getInstance().locale)
        // A null extra leaves the state text empty.
        holder.binding.state.text = item.extra?.value
        // Each bind replaces the listener, so a recycled holder reports only the item it was last
        // bound to.
        holder.binding.state.setOnClickListener {
            // Ignore rapid repeated taps
            if (ClickUtil.isFastClick()) {
                return@setOnClickListener
            }
            // Position is read at tap time, not bind time, so it follows items moved since
            // binding. A tap while the holder has no position (NO_POSITION) is ignored.
            if (holder.adapterPosition == RecyclerView.NO_POSITION) {
                return@setOnClickListener
            }
            notifySelected(holder.adapterPosition)

            // This runs after notifySelected returns, whether or not onSuccess later fires.
            EventTracker.trackClick(
                0,
                item.type,
                item.extra?.value ?: ""
            )
        }
    }

    override fun onBindViewHolder(
        holder: StateViewHolder,
        item: RalbeRaModel.Item,
        payloads: MutableList<Any>
    ) {
        // Partial-update payloads get no special handling here and are left to the base binder.
        super.onBindViewHolder(holder, item, payloads)
    }

    override fun onCreateViewHolder(inflater: LayoutInflater, parent: ViewGroup): StateViewHolder {
        // Not attached to the parent, because RecyclerView attaches the row itself.
        val binding = ItemStateBinding.inflate(inflater, parent, false)
        return StateViewHolder(binding)
    }

    private fun notifySelected(pos: Int) {
        ActivityStack.getInstance().runOnTop(object : TopActivityCallbacks.ActivityListener {
            override fun onSuccess(topActivity: Activity?) {
                ToastUtil.toastSuccess(R.string.hh_state_detection_new_state_detect_message_notify_success)
                callback(pos)
            }

            // Failure is ignored, so neither the toast nor the callback happens.
            override fun onFailure(topActivity: Activity?) {

            }
        })
    }

    class StateViewHolder(val binding: ItemStateBinding) : RecyclerView.ViewHolder(binding.root)
}
