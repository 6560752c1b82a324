/*
 * Looks up the five views of item_state once at construction, so callers use fields instead of
 * repeated lookups; inflate builds the layout and wraps its root.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.tools.widgets.KfTextView

/** The views of layout item_state, a state-detection row. */
class ItemStateBinding(val root: View) {
    /**
     * requireViewById throws if an id is missing from the layout, so a mismatch fails at binding
     * time instead of later as a null.
     */
    val title: TextView = root.requireViewById(R.id.title)
    val price: TextView = root.requireViewById(R.id.price)
    val action: KfTextView = root.requireViewById(R.id.action)
    val time: TextView = root.requireViewById(R.id.time)
    val state: TextView = root.requireViewById(R.id.state)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            ItemStateBinding(inflater.inflate(R.layout.item_state, parent, attachToParent))
    }
}
