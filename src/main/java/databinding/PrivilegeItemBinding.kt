/*
 * Follows the same pattern as ItemStateBinding for privilege_item: three TextViews found once at
 * construction, with inflate building and wrapping the row.
 */
package databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.didi.sdk.business.core.home.R

/** The views of layout privilege_item, an order-boom privilege row. */
class PrivilegeItemBinding(val root: View) {
    /**
     * Each lookup throws if the layout lacks the id.
     */
    val interceptor: TextView = root.requireViewById(R.id.interceptor)
    val extraInfo: TextView = root.requireViewById(R.id.extraInfo)
    val resultCallback: TextView = root.requireViewById(R.id.resultCallback)

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean) =
            PrivilegeItemBinding(inflater.inflate(R.layout.privilege_item, parent, attachToParent))
    }
}
