/*
 * Extension helpers that attach one character style to a SpannableString over [startIndex,
 * endIndex) and return the same instance, so calls chain, e.g. s.setBoldSpan(0,
 * 3).setForegroundColorSpan(0, 3, color). Every span uses SPAN_INCLUSIVE_EXCLUSIVE, so text
 * inserted at the start joins the span while text inserted at the end does not.
 */
package com.didi.sdk.tools.utils

import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.AbsoluteSizeSpan
import android.text.style.ForegroundColorSpan
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import androidx.annotation.ColorInt
import span.PixelSizeSpan

/**
 * With isDp false the size is read as pixels, with true as density-independent pixels.
 */
fun SpannableString.setAbsoluteSizeSpan(
    startIndex: Int,
    endIndex: Int,
    symbolFontSize: Int,
    isDp: Boolean = false
): SpannableString {
    setSpan(
            AbsoluteSizeSpan(symbolFontSize, isDp),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return this
}

/**
 * Delegates to TextUtil.isEmpty and, being an extension on a nullable type, can be called on a
 * null receiver.
 */
fun CharSequence?.isCharSequenceEmpty(): Boolean {
    return TextUtil.isEmpty(this)
}

fun SpannableString.setCustomScaleSpan(
    startIndex: Int,
    endIndex: Int,
    symbolFontSizeInPx: Float
): SpannableString {
    setSpan(
            PixelSizeSpan(symbolFontSizeInPx),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return this
}

/**
 * Multiplies the current text size by scale, e.g. 0.5f halves it and 2f doubles it.
 */
fun SpannableString.setRelativeSizeSpan(
    startIndex: Int,
    endIndex: Int,
    scale: Float
): SpannableString {
    setSpan(
            RelativeSizeSpan(scale),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return this
}

fun SpannableString.setForegroundColorSpan(
    startIndex: Int,
    endIndex: Int,
    @ColorInt color: Int
): SpannableString {
    setSpan(
            ForegroundColorSpan(color),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )

    return this
}

fun SpannableString.setBoldSpan(
    startIndex: Int,
    endIndex: Int
): SpannableString {
    setSpan(
            StyleSpan(Typeface.BOLD),
            startIndex,
            endIndex,
            Spanned.SPAN_INCLUSIVE_EXCLUSIVE
    )
    return this
}
