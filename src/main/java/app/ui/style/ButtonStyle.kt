/*
 * Styles a TextView as a normal or highlighted button: each function sets its own drawable through
 * ViewBackgroundHelper with identical extra arguments, then sets black or white text.
 */
package app.ui.style

import android.graphics.Color
import android.widget.TextView
import app.ui.background.ViewBackgroundHelper
import com.didi.sdk.business.view.R

fun applyNormalStyle(view: TextView) {
    ViewBackgroundHelper.setBackground(
        view,
        R.drawable.hh_shape_bg_btn_normal,
        true,
        3
    )
    view.setTextColor(Color.BLACK)
}

fun applyHighlightStyle(view: TextView) {
    ViewBackgroundHelper.setBackground(
        view,
        R.drawable.hh_shape_bg_btn_highlight,
        true,
        3
    )
    view.setTextColor(Color.WHITE)
}
