/*
 * Switches SearchListLayout through its loading, result list, no-result and network error states.
 * After each switch it checks which of the four state views are visible. A selection listener
 * records rows picked from the list adapter, and clicking the retry view runs the lambda given to
 * showNetworkError.
 */
package com.sdk.address.address.confirm.search.widget

import adapter.ContentListAdapter
import android.app.Activity
import android.view.View
import android.widget.ListView
import android.widget.TextView
import com.sdk.address.R
import com.sdk.poibase.model.RpcPoi
import com.sdk.poibase.model.RpcPoiBaseInfo
import com.sdk.poibase.model.recsug.RpcRecSug
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SearchListLayoutTest {
  private val events = mutableListOf<String>()

  @Test
  fun statesSwitchAndRowsSelect() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val layout = SearchListLayout(activity)
    activity.setContentView(layout)
    val list = layout.requireViewById<ListView>(R.id.list_content)
    // Each state shows only its own texts: the groups hide and show the views they name.
    fun shown() = listOf(R.id.list_content, R.id.loading_view, R.id.no_result_text, R.id.no_network_try_text)
      .map { layout.requireViewById<View>(it).visibility == View.VISIBLE }
    // Records the display name, the isRec flag and the position of each selected row.
    layout.setOnItemSelectedListener(object : ContentListAdapter.OnItemSelectedListener {
      override fun onItemSelected(isRec: Boolean, address: RpcPoi, trackParameter: RpcRecSug.TrackParameter?, position: Int) {
        events += "${address.base_info.displayname} $isRec $position"
      }
    })
    layout.showLoading()
    // The values follow the order in shown(): list, loading, no result, retry text.
    assertEquals(listOf(false, true, false, false), shown())
    val poi = RpcPoi().apply { base_info = RpcPoiBaseInfo().also { it.displayname = "Station" } }
    // false is passed as isRec and reaches the listener unchanged, as the recorded Station false 0
    // shows.
    layout.showAddressList(false, RpcRecSug.TrackParameter(), arrayListOf(poi))
    assertEquals(listOf(true, false, false, false), shown())
    // getView builds a fresh row for position 0, and clicking it selects that row.
    list.adapter.getView(0, null, list).performClick()
    assertEquals(listOf("Station false 0"), events)
    layout.showNoResultState()
    assertEquals(listOf(false, false, true, false), shown())
    layout.showNetworkError("Offline") { events += "retry" }
    assertEquals(listOf(false, false, false, true), shown())
    // The message given to showNetworkError ends up in no_network_text.
    assertEquals("Offline", layout.requireViewById<TextView>(R.id.no_network_text).text)
    layout.requireViewById<View>(R.id.no_network_try_text).performClick()
    // Clicking the retry text ran the lambda passed to showNetworkError.
    assertEquals("retry", events.last())
  }
}
