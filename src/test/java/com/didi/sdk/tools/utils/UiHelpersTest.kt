/*
 * Tests small view and resource helpers in a Robolectric app: unwrapping theme wrappers to their
 * base context, display density and dp conversion, resource and colour lookups with fallbacks,
 * alpha replacement on ARGB ints, and chained span setters. Each test reads the application or an
 * activity that Robolectric builds, so pixel results follow the test device configuration.
 */
package com.didi.sdk.tools.utils

import android.app.Activity
import android.graphics.Color
import android.text.SpannableString
import android.text.style.AbsoluteSizeSpan
import android.text.style.StyleSpan
import android.view.ContextThemeWrapper
import app.context.unwrapBaseContext
import app.geo.DisplayUtils
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import span.PixelSizeSpan
import com.didi.sdk.tools.utils.ktx.ExtFunctionUtil as KtxExt

@RunWith(RobolectricTestRunner::class)
class UiHelpersTest {

    @Test
    fun themeWrapperUnwrapsToBaseAndActivityStays() {
        val app = RuntimeEnvironment.getApplication()
        // Both the framework and the AppCompat ContextThemeWrapper unwrap to the application they
        // wrap.
        assertSame(app, ContextThemeWrapper(app, 0).unwrapBaseContext())
        assertSame(app, androidx.appcompat.view.ContextThemeWrapper(app, 0).unwrapBaseContext())
        val activity = Robolectric.buildActivity(Activity::class.java).get()
        // An Activity is itself a framework ContextThemeWrapper, yet unwrapping returns it
        // unchanged.
        assertSame(activity, activity.unwrapBaseContext())
    }

    @Test
    fun densityIsCachedAndDpConverts() {
        val app = RuntimeEnvironment.getApplication()
        val density = app.resources.displayMetrics.density
        assertEquals(density, DisplayUtils.getDensity(app), 0f)
        // Robolectric runs tests on its main looper thread.
        assertTrue(DisplayUtils.isMainThread())
        // The half-pixel tolerance allows for a rounded result.
        assertEquals(density * 3, DisplayUtils.dpToPx(app, 3f), 0.5f)
    }

    @Test
    fun ktxHelpersReadResourcesOfTheStartedApp() {
        with(KtxExt()) {
            assertEquals("Driver", com.peltelin.driver.R.string.app_name.getString())
            // Resource id 0 gives an empty string instead of throwing, and an unparsable colour
            // gives the supplied fallback, here 7.
            assertEquals("", 0.getString())
            assertEquals(Color.RED, "#FF0000".parseColor())
            assertEquals(7, "not a colour".parseColor(7))
        }
    }

    @Test
    fun alphaIsReplacedAndClamped() {
        // Only the top byte changes: 0x12 becomes 0x80. An alpha of 300 is above 255 and is
        // clamped to 0xFF.
        assertEquals(0x80345678.toInt(), ColorUtils.withAlpha(0x12345678, 0x80))
        assertEquals(0xFF345678.toInt(), ColorUtils.withAlpha(0x12345678, 300))
        // 0.5 × 255 = 127.5, which truncates to 127, or 0x7F.
        assertEquals(0x7F000000, ColorUtils.withAlphaFraction(Color.BLACK, 0.5f))
    }

    @Test
    fun spansCoverTheirRanges() {
        // In "Fare 12.5", offsets 0 to 4 cover Fare and 5 to 9 cover 12.5. Each setter returns the
        // same text, so the calls chain.
        val text = SpannableString("Fare 12.5")
            .setAbsoluteSizeSpan(5, 9, 20, true)
            .setCustomScaleSpan(0, 4, 30f)
            .setBoldSpan(5, 9)
        assertEquals(20, text.getSpans(0, 9, AbsoluteSizeSpan::class.java).single().size)
        // The custom scale span is stored as a PixelSizeSpan.
        assertEquals(0, text.getSpanStart(text.getSpans(0, 9, PixelSizeSpan::class.java).single()))
        assertEquals(9, text.getSpanEnd(text.getSpans(0, 9, StyleSpan::class.java).single()))
        // A null receiver counts as empty.
        assertTrue(null.isCharSequenceEmpty())
    }
}
