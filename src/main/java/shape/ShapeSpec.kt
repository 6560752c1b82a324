/*
 * Only the Builder can create a spec. Its setters each return the builder for chaining, and build
 * copies the current values into a new immutable spec, so later builder calls do not change specs
 * already built.
 */
package shape

import android.graphics.drawable.GradientDrawable

/** A rounded shape: corner radius and stroke width in dp, a fill that runs from solidColor to gradientColor. */
class ShapeSpec private constructor(
    val cornerRadius: Int,
    val solidColor: Int,
    val strokeWidth: Int,
    val strokeColor: Int,
    val gradientColor: Int,
    val gradientOrientation: GradientDrawable.Orientation
) {
    class Builder {
        /**
         * Unset values stay 0, which as a color int is fully transparent, and the gradient
         * defaults to top-to-bottom.
         */
        private var cornerRadius = 0
        private var solidColor = 0
        private var strokeWidth = 0
        private var strokeColor = 0
        private var gradientColor = 0
        private var gradientOrientation = GradientDrawable.Orientation.TOP_BOTTOM

        fun cornerRadius(dp: Int) = apply { cornerRadius = dp }
        fun solidColor(color: Int) = apply { solidColor = color }
        fun strokeWidth(dp: Int) = apply { strokeWidth = dp }
        fun strokeColor(color: Int) = apply { strokeColor = color }
        fun gradientColor(color: Int) = apply { gradientColor = color }
        fun gradientOrientation(orientation: GradientDrawable.Orientation) = apply { gradientOrientation = orientation }
        fun build() = ShapeSpec(cornerRadius, solidColor, strokeWidth, strokeColor, gradientColor, gradientOrientation)
    }
}
