/*
 * Measuring and drawing get the same size, so text is laid out as drawn; the value has no density
 * scaling.
 */
package span

import android.text.TextPaint
import android.text.style.MetricAffectingSpan

/** Sets the text size of its range to a size in pixels, which may be fractional. */
class PixelSizeSpan(private val sizeInPx: Float) : MetricAffectingSpan() {
    override fun updateMeasureState(textPaint: TextPaint) {
        textPaint.textSize = sizeInPx
    }

    override fun updateDrawState(textPaint: TextPaint) {
        textPaint.textSize = sizeInPx
    }
}
