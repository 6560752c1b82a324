/*
 * Binds two saved addresses into AddressAdapter inside a real RecyclerView, lays the list out and
 * drives the second row. It checks the row's name, its hidden tag and report views, a row click
 * and the row's delete button. The listener records clicks and deletions and passes
 * onAddressAction straight to the delete callback, so the delete button's whole path back to the
 * adapter runs in one test. The adapter removes entries from the very list it was given, which the
 * last assertion reads.
 */
package com.sdk.address.address.bottom

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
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
class AddressAdapterTest {
  private val events = mutableListOf<String>()
  /**
   * Builds a minimal poi with only a display name set in its base info.
   */
  private fun poi(name: String) = RpcPoi().apply { base_info = RpcPoiBaseInfo().also { it.displayname = name } }
  private val listener = object : AddressActionListener {
    override fun onItemClick(isRec: Boolean, address: RpcPoi, trackParameterForChild: RpcRecSug.TrackParameterForChild?, position: Int, subIndex: Int) {
      events += "click ${address.base_info.displayname} $position"
    }
    override fun onAddressDelete(address: RpcPoi) { events += "deleted ${address.base_info.displayname}" }
    // Confirms the deletion at once by handing the same address back through the callback.
    override fun onAddressAction(address: RpcPoi, callback: AddressDeleteCallback?) { callback?.onDelete(address) }
  }

  @Test
  fun rowsShowClickAndDeleteThemselves() {
    val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
    val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
    activity.setContentView(list)
    val adapter = AddressAdapter()
    list.adapter = adapter
    val addresses = arrayListOf(poi("Home"), poi("Office"))
    // With these flags and nulls, the test expects the tag and report views of each row to be
    // hidden.
    adapter.updateData(true, addresses, null, null, true, true, false, listener)
    // Measure and layout make the RecyclerView create and bind its rows; before this, getChildAt
    // would return null.
    list.measure(0, 0); list.layout(0, 0, 480, 800)
    val row = list.getChildAt(1)
    assertEquals("Office", row.requireViewById<TextView>(R.id.poi_select_item_name).text)
    assertEquals(View.GONE, row.requireViewById<View>(R.id.poi_select_item_tag).visibility)
    assertEquals(View.GONE, row.requireViewById<View>(R.id.poi_select_item_report_wrong).visibility)
    // The click reports the row's name and its adapter position, here 1.
    row.performClick()
    row.requireViewById<View>(R.id.poi_select_item_delete).performClick()
    assertEquals(listOf("click Office 1", "deleted Office"), events)
    // Deleting Office leaves one item in the adapter.
    assertEquals(1, adapter.itemCount)
    // A separately built Home poi removes nothing and null is ignored, so the original Home stays
    // and removal does not go by display name alone.
    adapter.removeAddress(poi("Home"))
    adapter.removeAddress(null)
    assertEquals(listOf("Home"), addresses.map { it.base_info.displayname })
  }
}
