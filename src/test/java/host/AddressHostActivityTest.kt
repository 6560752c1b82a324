/*
 * Runs the address host page against a local MockWebServer. It checks that the page shows, deletes
 * and picks home and company addresses, refetches on change notices, syncs the backup switch and
 * can host another container. Every test points ReqEnv's base URL at its own server before
 * building the activity, so the page's first fetch lands there. Queued replies are consumed in the
 * order they were enqueued.
 */
package host

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import com.didi.sdk.business.api.ReqEnv
import com.sdk.address.R
import com.sdk.address.commute.container.CommonAddressContainer
import com.sdk.address.commute.container.InfoGatheringExplainContainer
import com.sdk.address.select.PoiSelectActivity
import com.sdk.poibase.AddressParam
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import poi.sdk.UserInfoProvider
import td0.AddressSdk
import testutil.awaitUntil
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddressHostActivityTest {
  @Test
  fun loadsShowsAndDeletesHomeAndCompany() {
    val server = MockWebServer()
    // The first reply answers the page load: type 3 fills the home row, type 4 fills the company
    // row, and switch value 1 turns the backup switch on. The second reply answers the delete.
    server.enqueue(MockResponse().setBody("{\"homeCompanySwitch\":1,\"commonAddresses\":" +
      "[{\"type\":3,\"displayName\":\"Elm St\"},{\"type\":4,\"displayName\":\"Dock 9\"}]}"))
    server.enqueue(MockResponse().setBody("{\"errno\":0,\"commonAddresses\":[{\"type\":4,\"displayName\":\"Dock 9\"}]}"))
    ReqEnv.getInstance().baseUrl = server.url("/a/").toString()
    val page = Robolectric.buildActivity(AddressHostActivity::class.java).setup().get()
    val home = page.requireViewById<TextView>(R.id.home_company_item_home_view)
    awaitUntil { home.text == "Elm St" }
    assertEquals("Dock 9", page.requireViewById<TextView>(R.id.home_company_item_company_view).text)
    assertTrue(page.requireViewById<Switch>(R.id.home_company_item_backup_server_view).isChecked)
    home.performClick()
    ShadowLooper.idleMainLooper()
    // Tapping a home address that is set opens a dialog whose negative button deletes it. The page
    // then clears the row and shows a toast.
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
    awaitUntil { home.text == "Tap to set" }
    assertEquals("Deleted", ShadowToast.getTextOfLatestToast())
    // Skip the load request so the next one taken is the delete, whose form body names the home
    // type 3.
    server.takeRequest()
    assertTrue(server.takeRequest().body.readUtf8().contains("address_type=3"))
    // With the home row now empty, a tap opens the picker instead of the dialog.
    home.performClick()
    val select = shadowOf(page).nextStartedActivity
    assertEquals(PoiSelectActivity::class.java.name, page.packageManager.resolveActivity(select, 0)!!.activityInfo.name)
    val picker = Robolectric.buildActivity(PoiSelectActivity::class.java, Intent(select)).setup().get()
    assertEquals("Selecting the home address", (picker.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as TextView).text)
    val company = page.requireViewById<TextView>(R.id.home_company_item_company_view).apply { text = "old" }
    // The company row was set to "old" and is checked right after the result with no wait. So the
    // page redraws it synchronously from the addresses it already holds, here the delete reply
    // that listed Dock 9.
    shadowOf(page).receiveResult(select, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
    assertEquals("Dock 9", company.text)
    page.onBackPressed()
    assertTrue(page.isFinishing)
    server.shutdown()
  }

  @Test
  fun refetchesWhenTheAddressesChangeElsewhere() {
    val server = MockWebServer()
    var name = "Elm St"
    // The dispatcher builds each reply from name at request time, so changing name later changes
    // what the refetch returns.
    server.setDispatcher(object : Dispatcher() {
      override fun dispatch(request: RecordedRequest) =
        MockResponse().setBody("{\"commonAddresses\":[{\"type\":3,\"displayName\":\"$name\"}]}")
    })
    ReqEnv.getInstance().baseUrl = server.url("/a/").toString()
    val page = Robolectric.buildActivity(AddressHostActivity::class.java).setup().get()
    val home = page.requireViewById<TextView>(R.id.home_company_item_home_view)
    awaitUntil { home.text == "Elm St" }
    name = "Oak Ave"
    // The change notice alone triggers the second fetch; the page is left as built.
    AddressSdk.getInstance(page).changeNotifier.notifyAllChanged()
    awaitUntil { home.text == "Oak Ave" }
    assertEquals("Oak Ave", home.text)
    server.shutdown()
  }

  @Test
  fun switchSyncCarriesTheDriversUidAndToken() {
    val server = MockWebServer()
    server.enqueue(MockResponse().setBody("{\"homeCompanySwitch\":0}"))
    server.enqueue(MockResponse().setBody("{\"errno\":0}"))
    ReqEnv.getInstance().baseUrl = server.url("/a/").toString()
    // The user info provider supplies the uid and token that the switch request must carry.
    // start() packs param and the container class into the intent that the page is then built
    // from.
    val param = AddressParam<Any, Any>().apply { getUserInfoCallback = object : UserInfoProvider {
      override fun getPhone() = ""
      override fun getToken() = "t1"
      override fun getUid() = "u1" } }
    val launcher = Robolectric.setupActivity(Activity::class.java)
    AddressHostActivity.start(launcher, param, CommonAddressContainer::class.java)
    val page = Robolectric.buildActivity(AddressHostActivity::class.java, shadowOf(launcher).nextStartedActivity).setup().get()
    // Consume the load request, whose switch value 0 left the switch off.
    server.takeRequest()
    val switch = page.requireViewById<Switch>(R.id.home_company_item_backup_server_view).apply { performClick() }
    awaitUntil { switch.isChecked }
    // Turning the switch from off to on sends the value 1, placed after uid and token in the form
    // body.
    assertTrue(server.takeRequest().body.readUtf8().contains("uid=u1&token=t1&home_company_switch=1"))
    server.shutdown()
  }

  @Test
  fun explainFollowsTheBaseContent() {
    // The container is named by class. Its root becomes the first child of the content view, and
    // that root's first child shows the explain string resource.
    val intent = Intent().putExtra(AddressHostActivity.EXTRA_CONTAINER, InfoGatheringExplainContainer::class.java.name)
    val page = Robolectric.buildActivity(AddressHostActivity::class.java, intent).setup().get()
    val content = page.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
    assertEquals(page.getString(R.string.info_gathering_explain), (content.getChildAt(0) as TextView).text)
  }
}
