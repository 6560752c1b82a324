/*
 * Checks the item binder for the state-detection list by running it through a MultiTypeAdapter,
 * the way a RecyclerView would. A tracker listener collects each hh_state_detection event as one
 * string, so show and click events can be checked in order. Robolectric's shadow activity records
 * which intent a click started.
 */
package app.ralbera

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import com.didi.sdk.business.api.ServiceListeners
import com.didi.sdk.business.api.TrackerApi
import databinding.ItemStateBinding
import me.drakeet.multitype.MultiTypeAdapter
import model.RalbeRaModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class RalbeRaItemBinderTest {

    private val events = mutableListOf<String>()

    /** Registers the binder and makes the first row as a RecyclerView would (adapter create + bind). */
    private fun firstRow(activity: Activity, vararg items: RalbeRaModel.RalbeRaItem): ItemStateBinding {
        // Each event is flattened to its id, item id and text, and trim drops the trailing space
        // when there is no text.
        ServiceListeners.getInstance().registerListener(TrackerApi.Listener { id, params ->
            if (id.startsWith("hh_state_detection")) events += "$id ${params["item_id"]} ${params["text"] ?: ""}".trim()
        })
        val adapter = MultiTypeAdapter()
        adapter.register(RalbeRaModel.RalbeRaItem::class.java, RalbeRaItemBinder(activity))
        adapter.setItems(items.toList())
        // Creating a holder with the first item's view type picks the registered binder, and the
        // show event is expected from the bind that follows.
        val holder = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0))
        adapter.bindViewHolder(holder, 0)
        return ItemStateBinding(holder.itemView)
    }

    @Test
    fun rowShowsItemAndActionOpensUrl() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val row = firstRow(activity, RalbeRaModel.RalbeRaItem("7", "Tyre check", "Costs %s",
            RalbeRaModel.Action("Check now", "https://example.test/tyre")))
        assertEquals("Tyre check", row.title.text.toString())
        // The test expects the template's %s to come out empty.
        assertEquals("Costs ", row.price.text.toString())
        assertEquals(View.VISIBLE, row.action.visibility)
        row.action.performClick()
        val opened: Intent = shadowOf(activity).nextStartedActivity
        assertEquals("https://example.test/tyre", opened.dataString)
        // One show event comes from the bind, then one click event that carries the action text.
        assertEquals(listOf("hh_state_detection_item_sw 7", "hh_state_detection_item_ck 7 Check now"), events)
    }

    @Test
    fun rowWithoutActionTextHidesButton() {
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val row = firstRow(activity, RalbeRaModel.RalbeRaItem("8", "Battery", null, RalbeRaModel.Action("", "https://x.test")))
        // An empty action text hides the button even though a URL is present, and no activity is
        // started.
        assertEquals(View.GONE, row.action.visibility)
        assertNull(shadowOf(activity).nextStartedActivity)
    }
}
