package share2

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.didi.onekeyshare.ShareConfig
import com.didi.onekeyshare.entity.OneKeyShareInfo
import com.didi.onekeyshare.entity.ShareInfo
import com.didi.onekeyshare.entity.SharePlatform
import com.didi.sdk.business.api.ServiceListeners
import com.didi.sdk.business.api.TrackerApi
import com.didi.sdk.foundation.share.view.DefaultShareListener
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareHelperTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val events = mutableListOf<String>()
    private val shared = mutableListOf<SharePlatform>()

    init {
        ServiceListeners.getInstance().registerListener(TrackerApi.Listener { id, params ->
            if (id.startsWith("share_")) events += "$id ${params["platform"]} ${params["type"] ?: params["page"]}"
        })
    }

    private fun sent(): Intent = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!

    @Test
    fun ui31_miniProgramShareCarriesItsExtraToTheChosenPlatform() {
        ShareHelper.shareMiniProgram(activity, "Ride", "Join me", "https://share.test/r", null,
            JSONObject().put("appId", "a1").put("path", "/ride"), SharePlatform.CHAT) { shared += it }
        val intent = sent()
        assertEquals("Join me https://share.test/r", intent.getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("/ride", intent.getStringExtra("path"))
        assertEquals("", intent.getStringExtra("miniprogramType"))
        assertEquals(listOf(SharePlatform.CHAT), shared)
        assertEquals(listOf("share_ck CHAT miniApp"), events)

        ShareHelper.shareMiniProgram(activity, "Ride", null, "https://share.test/p", null, null, SharePlatform.MOMENTS, null)
        assertEquals(null, sent().getStringExtra("path"))
        assertEquals("share_ck MOMENTS null", events.last())
    }

    @Test
    fun ui31_pageShareIsTrackedWithPageThenDefaultListenerReturns() {
        ShareHelper.sharePage(activity, ShareInfo().apply { title = "Page"; url = "https://share.test/page" })
        assertEquals("https://share.test/page", sent().getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(listOf("share_page_ck SYSTEM FragmentActivity"), events)
        assertTrue(ShareConfig.getInstance().listener is DefaultShareListener)

        ShareHelper.shareOneKey(activity, OneKeyShareInfo().apply { url = "https://share.test/k"; platforms = listOf(SharePlatform.CHAT) })
        assertEquals("https://share.test/k", sent().getStringExtra(Intent.EXTRA_TEXT))
        assertEquals("share_ck CHAT null", events.last())
    }
}
