package host

import android.content.DialogInterface
import android.content.Intent
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import com.didi.sdk.business.api.ReqEnv
import com.sdk.address.R
import com.sdk.address.commute.container.InfoGatheringExplainContainer
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import testutil.awaitUntil
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddressHostActivityTest {
  @Test
  fun biz1_loadsShowsAndDeletesHomeAndCompany() {
    val server = MockWebServer()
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
    ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick()
    awaitUntil { home.text == "Tap to set" }
    assertEquals("Deleted", ShadowToast.getTextOfLatestToast())
    server.takeRequest()
    assertTrue(server.takeRequest().body.readUtf8().contains("address_type=3"))
    page.onBackPressed()
    assertTrue(page.isFinishing)
    server.shutdown()
  }

  @Test
  fun biz2_explainFollowsTheBaseContent() {
    val intent = Intent().putExtra(AddressHostActivity.EXTRA_CONTAINER, InfoGatheringExplainContainer::class.java.name)
    val page = Robolectric.buildActivity(AddressHostActivity::class.java, intent).setup().get()
    val content = page.requireViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
    assertEquals(page.getString(R.string.info_gathering_explain), (content.getChildAt(0) as TextView).text)
  }
}
