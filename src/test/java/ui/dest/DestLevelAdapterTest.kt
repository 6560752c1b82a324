/*
 * Binds three destination-level rows through DestLevelAdapter and checks their look and click
 * handling. The adapter works on the caller's items list, so the selection is read straight from
 * it. Clicking a row sets its selected value to 1 and clears the others. Clicking the row with
 * selected 2, or the already selected row again, fires no event.
 */
package ui.dest

import android.app.Activity
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.widget.FrameLayout
import com.didi.sdk.business.api.ServiceListeners
import com.didi.sdk.business.api.TrackerApi
import com.didi.sdk.business.core.modesettings.model.RealItems
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DestLevelAdapterTest {

    @Test
    fun clickSelectsRowInSharedListAndPaintsGradient() {
        val events = mutableListOf<String>()
        ServiceListeners.getInstance().registerListener(TrackerApi.Listener { id, params ->
            if (id.startsWith("hh_modesettings")) events += "$id ${params["title"]}"
        })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val items = arrayListOf(RealItems.IsDirect("Near", "Under 5 km", 1), RealItems.IsDirect("Far", "Any", 0),
            RealItems.IsDirect("Closed", "", 2))
        val adapter = DestLevelAdapter(activity, items)
        // Each holder is created against a throwaway FrameLayout parent and bound to its own
        // position.
        val rows = (0..2).map { adapter.createViewHolder(FrameLayout(activity), 0).also { h -> adapter.bindViewHolder(h, it) } }
        assertEquals("Under 5 km", rows[0].levelDescTV.text.toString())
        // Row 0 starts with selected 1 and gets a two-color gradient background. Row 1, with
        // selected 0, has a black title.
        assertArrayEquals(intArrayOf(Color.parseColor("#FF7A45"), Color.parseColor("#FA6528")),
            (rows[0].itemView.background as GradientDrawable).colors)
        assertEquals(Color.BLACK, rows[1].levelTitleTV.currentTextColor)

        rows[2].itemView.performClick()
        rows[1].itemView.performClick()
        rows[1].itemView.performClick()
        assertEquals(listOf(0, 1, 0), items.map { it.selected })
        assertEquals(listOf("hh_modesettings_dest_level_ck Far"), events)
    }
}
