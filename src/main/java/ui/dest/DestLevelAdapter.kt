/*
 * Shows a list of RealItems.IsDirect entries as selectable cards in a RecyclerView, with each
 * entry's title and description. An entry with selected == 1 gets a rounded gradient background
 * built from the two AppInfo label colors and white text. Every other entry gets a fixed drawable
 * resource with dark text. Tapping an unselected card reports its title to DestTracker, clears
 * selected on every item, marks the tapped one and redraws all rows. The list passed in is changed
 * in place, so the selection state lives in it and clicks leave exactly one item selected.
 */
package ui.dest

import android.content.Context
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.core.modesettings.DestTracker
import com.didi.sdk.business.core.modesettings.R
import com.didi.sdk.business.core.modesettings.model.RealItems

class DestLevelAdapter(private val context: Context, private val items: ArrayList<RealItems.IsDirect>)
    : RecyclerView.Adapter<DestLevelAdapter.DestLevelHolder>() {

    companion object {
        /**
         * Corner radius in dp, turned into pixels by dpToPx for all four corners of the selected
         * background.
         */
        private const val DP_RADIUS = 10f
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DestLevelHolder {
        val view =
            LayoutInflater.from(context).inflate(R.layout.hh_modesettings_dest_level_item_layout, parent, false);
        return DestLevelHolder(view)
    }

    /**
     * Returns default, which is 0 or fully transparent, when the string is null or
     * Color.parseColor throws. For example, "#FF0000" gives opaque red, while "red?" falls back to
     * 0.
     */
    fun parseColorOrDefault(colorStr: String?, @ColorInt default: Int = 0): Int {
        if (colorStr == null) return default
        return runCatching { Color.parseColor(colorStr) }.getOrElse { default }
    }

    /**
     * 应用颜色drawable样式
     * @param colorStrList 背景色列表
     * @param drawable  背景色处理的 drawable
     * @param gradientOrientation 渐变色方向
     * @param topLeftRadius  左上角圆角半径
     * @param topRightRadius 右上角圆角半径
     * @param bottomRightRadius 右下角圆角半径
     * @param bottomLeftRadius 左下角圆角半径
     */
    fun applyGradientStyle(
        drawable: GradientDrawable,
        colorStrList: List<String>?,
        gradientOrientation: GradientDrawable.Orientation = GradientDrawable.Orientation.RIGHT_LEFT,
        topLeftRadius: Float = 0f,
        topRightRadius: Float = 0f,
        bottomRightRadius: Float = 0f,
        bottomLeftRadius: Float = 0f
    ): GradientDrawable {

        // 设置渐变色（两个及以上颜色值时使用渐变）
        if (colorStrList != null && colorStrList.size >= 2) {
            // An entry that cannot be parsed becomes transparent instead of being dropped, so the
            // color array keeps the list's length and order.
            drawable.colors = colorStrList.map {
                parseColorOrDefault(it)
            }.toIntArray()
        } else {
            // 1 个及以下颜色值使用颜色值
            drawable.setColor(parseColorOrDefault(colorStrList?.getOrNull(0)))
        }

        // 设置渐变方向
        drawable.orientation = gradientOrientation

        // 合并所有圆角半径配置
        drawable.cornerRadii = floatArrayOf(
            topLeftRadius, topLeftRadius,        // 左上角 (水平/垂直半径相等)
            topRightRadius, topRightRadius,      // 右上角
            bottomRightRadius, bottomRightRadius,  // 右下角
            bottomLeftRadius, bottomLeftRadius     // 左下角
        )
        // The drawable passed in is changed and then returned, so callers can pass a fresh
        // GradientDrawable inline.
        return drawable
    }

    override fun onBindViewHolder(holder: DestLevelHolder, position: Int) {
        val item = items[position]
        holder.levelTitleTV.text = item.title
        holder.levelDescTV.text = item.desc
        // Only selected == 1 counts as selected. Both branches set the background and both text
        // colors because holders are recycled and would otherwise keep the previous row's styling.
        if (item.selected == 1) {
            // With the default RIGHT_LEFT orientation, the primary color is drawn at the right
            // edge and the secondary color at the left.
            val drawable = applyGradientStyle(
                GradientDrawable(),
                arrayOf(AppInfo.instance().primaryLabelColor(), AppInfo.instance().secondaryLabelColor()).toList(),
                bottomLeftRadius = dpToPx(DP_RADIUS),
                bottomRightRadius = dpToPx(DP_RADIUS),
                topLeftRadius = dpToPx(DP_RADIUS),
                topRightRadius = dpToPx(DP_RADIUS)
            )
            holder.itemView.background = drawable
            holder.levelTitleTV.setTextColor(ContextCompat.getColor(context, R.color.white))
            holder.levelDescTV.setTextColor(ContextCompat.getColor(context, R.color.white))
        } else {
            holder.itemView.setBackgroundResource(R.drawable.hh_modesettings_on_way_level_low_bg)
            holder.levelTitleTV.setTextColor(ContextCompat.getColor(context, R.color.color_black))
            holder.levelDescTV.setTextColor(ContextCompat.getColor(context, R.color.color_969699))
        }

        // The listener holds this row's item. Each bind replaces the listener, so a recycled view
        // always acts on its current row.
        holder.itemView.setOnClickListener {
            // 仅在未选中时切换选中项
            if (item.selected == 0) {
                DestTracker.onDestSelected(item.title)
                items.forEach { it.selected = 0 }
                item.selected = 1
                // A full refresh is needed because the previously selected row, wherever it sits,
                // must be rebound with the unselected style.
                notifyDataSetChanged()
            }
        }

    }

    /**
     * Uses the system display metrics rather than the adapter's context. For example, 10 dp at
     * density 3.0 gives 30 px.
     */
    fun dpToPx(dp: Float): Float {
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp,
            Resources.getSystem().displayMetrics
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    class DestLevelHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * requireViewById throws if the inflated layout lacks the id, so a layout mismatch fails
         * when the holder is created rather than later at bind.
         */
        val levelTitleTV: TextView = itemView.requireViewById(R.id.dest_level_title)
        val levelDescTV: TextView = itemView.requireViewById(R.id.dest_level_desc)
    }
}
