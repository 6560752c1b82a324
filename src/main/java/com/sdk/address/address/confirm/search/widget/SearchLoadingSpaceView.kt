/*
 * The spinner is added once at construction, wrap-sized and centred, so the view needs no layout
 * file of its own. Any children declared in XML sit alongside it.
 */
package com.sdk.address.address.confirm.search.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ProgressBar

/** The space the search list shows while results load: a centred spinner. */
class SearchLoadingSpaceView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {
    init {
        addView(ProgressBar(context), LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
    }
}
