/*
 * Checks that applyHighlightStyle sets white text and a GradientDrawable background with 3dp
 * corners while keeping the padding, and that applyNormalStyle switches the text to black.
 */
package app.ui.style

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.TextView
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ButtonStyleTest {

    @Test
    fun highlightAndNormalStylesSetShapeAndTextColour() {
        val button = TextView(RuntimeEnvironment.getApplication())
        button.setPadding(5, 6, 7, 8)
        applyHighlightStyle(button)
        assertEquals(Color.WHITE, button.currentTextColor)
        val shape = button.background as GradientDrawable
        // The radius is in pixels, so the 3dp is scaled by density; at density 2 it would be 6.
        assertEquals(3 * button.resources.displayMetrics.density, shape.cornerRadius, 0.01f)
        // Setting the background must keep the padding set above.
        assertEquals(8, button.paddingBottom)
        applyNormalStyle(button)
        assertEquals(Color.BLACK, button.currentTextColor)
    }
}
