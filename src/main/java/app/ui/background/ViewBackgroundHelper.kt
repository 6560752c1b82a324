/*
 * Loads a drawable resource into a view's background and adjusts it when it is a shape drawable.
 * setBackground sets dp corners and can keep the view's padding. applyShapeSpec builds on it to
 * add orientation, fill colours and stroke from a ShapeSpec.
 */
package app.ui.background

import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import shape.ShapeSpec

/** Sets a view's background from a drawable resource. */
object ViewBackgroundHelper {
    /**
     * keepPadding restores the view's padding after the drawable's own padding was applied; a shape
     * drawable gets corners of radiusDp dp, other drawables are set as they are.
     */
    @JvmStatic
    fun setBackground(view: View, @DrawableRes res: Int, keepPadding: Boolean, radiusDp: Int) {
        // mutate gives this view its own drawable state, so changing the corners does not alter
        // other drawables loaded from the same resource. A null drawable returns here and leaves
        // the view unchanged.
        val drawable = ContextCompat.getDrawable(view.context, res)?.mutate() ?: return
        if (drawable is GradientDrawable) {
            drawable.cornerRadius = TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, radiusDp.toFloat(), view.resources.displayMetrics
            )
        }
        // The padding is read before the background is set, because setting a background that has
        // its own padding replaces the view's padding.
        val left = view.paddingLeft
        val top = view.paddingTop
        val right = view.paddingRight
        val bottom = view.paddingBottom
        view.background = drawable
        if (keepPadding) view.setPadding(left, top, right, bottom)
    }

    /** Like setBackground, with the corners, stroke and fill (solid to gradient colour) of spec on a shape drawable. */
    @JvmStatic
    fun applyShapeSpec(view: View, @DrawableRes res: Int, keepPadding: Boolean, spec: ShapeSpec) {
        setBackground(view, res, keepPadding, spec.cornerRadius)
        (view.background as? GradientDrawable)?.let {
            it.orientation = spec.gradientOrientation
            it.colors = intArrayOf(spec.solidColor, spec.gradientColor)
            // The stroke width is scaled by density and truncated; for example, 2 at density 2.625
            // gives 5.25, so the stroke is 5 px.
            it.setStroke((spec.strokeWidth * view.resources.displayMetrics.density).toInt(), spec.strokeColor)
        }
    }
}
