/*
 * Checks the banner marquee row that HHHomeListAdapter builds for item type 11. The row shows the
 * reward title, and a click reports a tracker event, opens the jump URL and requests each
 * click-tracking URL. A second row bound to the same data still shows the title, and a payload
 * update reaches the bound row. Most rows are made by calling createViewHolder and bindViewHolder
 * on a FrameLayout parent. The payload test uses a real RecyclerView, which is what delivers
 * payloads. resetClickGuard zeroes ClickUtil's private lastClickTime by reflection.
 */
package com.didi.sdk.business.core.home.component.viewholder.banner

import android.app.Activity
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.didi.sdk.business.api.ServiceListeners
import com.didi.sdk.business.api.TrackerApi
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.R
import com.didi.sdk.business.core.home.api.HomeListApi
import com.didi.sdk.business.core.home.model.HomePageInfo
import com.didi.sdk.business.core.home.model.HomeRewardInfo
import com.didi.sdk.tools.utils.ClickUtil
import okhttp3.mockwebserver.MockWebServer
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class HomeHorseRaceLampViewHolderTest {

    // The fast-click guard keeps the last tap time across tests, while the clock restarts with each test.
    @After
    fun resetClickGuard() = ClickUtil::class.java.getDeclaredField("lastClickTime").run { isAccessible = true; setLong(null, 0L) }

    @Test
    fun bannerRowShowsRewardClickTracksAndOpensH5() {
        val events = mutableListOf<Any?>()
        // The listener keeps only the title of banner click events, so other tracker ids leave the
        // list untouched.
        ServiceListeners.getInstance().registerListener(TrackerApi.Listener { id, params ->
            if (id == "hh_mkt_resource_banner_ck") events += params["title"]
        })
        val server = MockWebServer().apply { start() }
        val banner = HomeRewardInfo.Data.Banner().apply {
            title = "Bonus week"; jumpUrlType = "h5"; jumpUrl = "https://banner.test/bonus"
            // The click-tracking URL points at the mock server, so the received path proves the
            // tracking call was made.
            clickTracks = listOf(server.url("/click").toString())
        }
        val info = HomePageInfo.BannerInfo().apply { rewards = arrayListOf(banner); texts = listOf("Rewards") }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = HHHomeListAdapter(listOf(HomeListApi.ItemData(11, info)))
        val row = adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }.itemView
        val marquee = row.requireViewById<TextView>(R.id.carouselView)
        assertEquals("Bonus week", marquee.text.toString())

        // Resetting right before the tap means this click starts from a zeroed guard.
        resetClickGuard()
        marquee.performClick()
        // With jumpUrlType h5, the click starts an activity whose data is the jump URL.
        assertEquals("https://banner.test/bonus", shadowOf(activity.application).nextStartedActivity.dataString)
        assertEquals(listOf("Bonus week"), events)
        // takeRequest gives null after five seconds without a request, which fails the path check.
        assertEquals("/click", server.takeRequest(5, TimeUnit.SECONDS)?.path)
        server.shutdown()
    }

    @Test
    fun newRowWithRewardsAnotherRowShowedStillShowsThem() {
        val info = HomePageInfo.BannerInfo().apply { rewards = arrayListOf(HomeRewardInfo.Data.Banner().also { it.title = "Same week" }) }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = HHHomeListAdapter(listOf(HomeListApi.ItemData(11, info)))
        // Two rows are created and bound to the same item. The second must still show the title
        // after the first has already shown these rewards.
        val rows = List(2) { adapter.createViewHolder(FrameLayout(activity), adapter.getItemViewType(0)).also { adapter.bindViewHolder(it, 0) }.itemView }
        assertEquals("Same week", rows[1].requireViewById<TextView>(R.id.carouselView).text.toString())
    }

    @Test
    fun payloadUpdateReachesBindPayloads() {
        fun info(title: String) = HomePageInfo.BannerInfo().apply { rewards = arrayListOf(HomeRewardInfo.Data.Banner().also { it.title = title }) }
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        val adapter = HHHomeListAdapter(listOf(HomeListApi.ItemData(11, info("Old"))))
        // The list is attached to the activity and the looper is idled, so it lays out its first
        // child before the update.
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity); this.adapter = adapter }
        activity.setContentView(list)
        shadowOf(Looper.getMainLooper()).idle()
        // The payload is a map whose "dt" entry carries the new BannerInfo. After idling, the same
        // child must show New.
        adapter.notifyItemChanged(0, mutableMapOf<String, Any?>("dt" to info("New")))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("New", list.getChildAt(0).requireViewById<TextView>(R.id.carouselView).text.toString())
    }
}
