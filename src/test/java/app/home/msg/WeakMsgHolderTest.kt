/*
 * Drives a weak message card through the home list adapter. A HomeMsg is bound, its title and
 * button text are checked, and clicks on the button and on the whole card must each start an
 * activity for the bottom link. A tracker listener registered first collects click reports. The
 * two clicks together must yield exactly one report, made of the page and the message's statistics
 * content.
 */
package app.home.msg

import android.app.Activity
import android.widget.FrameLayout
import android.widget.TextView
import com.didi.sdk.business.api.ServiceListeners
import com.didi.sdk.business.api.TrackerApi
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.api.HomeListApi
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class WeakMsgHolderTest {

    @Test
    fun cardShowsMessageButtonOpensLinkCardJumpsAndReports() {
        val events = mutableListOf<String>()
        // Only the item click event id is kept, formatted as page then statistics content, so
        // other tracking events cannot disturb the expected list.
        ServiceListeners.getInstance().registerListener(TrackerApi.Listener { id, params ->
            if (id == "hh_msg_item_ck") events += "${params["page"]} ${params["statistics_content"]}"
        })
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val msg = HomeMsg().apply {
            mTitle = "Rain today"; mText = "Drive safely"; mStatisticsContent = "rain"
            mBottom = HomeMsg.Bottom().apply { mText = "Read"; mUrl = "https://msg.test/rain" }
        }
        val adapter = HHHomeListAdapter(listOf(HomeListApi.ItemData(5, msg)))
        // A view holder is created for the item's view type and bound at position 0, which is what
        // fills the title and button views read below.
        val card = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }.itemView
        assertEquals("Rain today", card.requireViewById<TextView>(R.id.weak_msg_title).text.toString())
        val button = card.requireViewById<TextView>(R.id.weak_msg_btn)
        assertEquals("Read", button.text.toString())

        button.performClick()
        // The shadow application records started intents in order, and each nextStartedActivity
        // call takes the next one, so the two reads match the two clicks.
        val app = shadowOf(activity.application)
        assertEquals("https://msg.test/rain", app.nextStartedActivity.dataString)
        card.performClick()
        assertEquals("https://msg.test/rain", app.nextStartedActivity.dataString)
        assertEquals(listOf("home rain"), events)
    }
}
