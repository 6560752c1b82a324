/*
 * Replaces the alpha byte of an ARGB color int; the extensions forward to the companion functions,
 * and fractions are scaled to 0–255 before taking the clamping integer path.
 */
package com.didi.sdk.tools.utils

import androidx.annotation.ColorInt
import androidx.annotation.FloatRange
import androidx.annotation.IntRange

class ColorUtils {

    /**
     * 修改当前颜色的透明度，参见 [withAlpha]
     */
    fun Int.applyAlpha(@IntRange(from = 0, to = 255) alpha: Int): Int {
        return withAlpha(this, alpha)
    }

    /**
     * 按比例修改当前颜色的透明度，参见 [withAlphaFraction]
     */
    fun Int.applyAlphaFraction(@FloatRange(from = 0.0, to = 1.0) alpha: Float): Int {
        return withAlphaFraction(this, alpha)
    }

    companion object {

        /**
         * 修改指定的颜色的透明度
         * @param color 十六进制的颜色值
         * @param alpha 透明度，范围 0-255
         * @return 替换透明度后的颜色值
         */
        @JvmStatic
        fun withAlpha(@ColorInt color: Int, @IntRange(from = 0, to = 255) alpha: Int): Int {
           // Clamping keeps alpha within the top byte and the mask keeps RGB, so 0xFF112233 with
           // alpha 128 gives 0x80112233.
           return (Math.min(255, Math.max(0, alpha)) shl 24) + (color and 0x00FFFFFF)
        }

        /**
         * 按比例修改指定的颜色的透明度，alpha 范围 0-1
         */
        @JvmStatic
        fun withAlphaFraction(@ColorInt color: Int, @FloatRange(from = 0.0, to = 1.0) alpha: Float): Int {
            // toInt truncates, so 0.5 gives 127; fractions outside 0–1 are clamped in withAlpha.
            val alphaValue: Int = (alpha * 255).toInt()
            return withAlpha(color, alphaValue)
        }
    }

}
