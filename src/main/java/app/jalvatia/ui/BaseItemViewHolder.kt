/*
 * Each subclass decides how to draw an ItemData, which may be null, for the given position.
 */
package app.jalvatia.ui

import android.view.View
import androidx.recyclerview.widget.RecyclerView

/** A city picker row that binds its ItemData. */
abstract class BaseItemViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    abstract fun bind(itemData: ItemData?, position: Int)
}
