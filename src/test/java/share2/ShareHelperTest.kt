/*
 * Runs three ShareHelper entry points in a Robolectric activity and checks the intent each one
 * starts and the tracking events it fires. Each share starts an activity whose EXTRA_INTENT holds
 * the real share intent, and sent unwraps it from the shadow's queue of started activities. The
 * listener keeps only share_ events, written as id, platform, then type, or page when there is no
 * type.
 */
package share2

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import com.didi.onekeyshare.entity.OneKeyShareInfo
import com.didi.onekeyshare.entity.ShareInfo
import com.didi.onekeyshare.entity.SharePlatform
import com.didi.sdk.business.api.ServiceListeners
import com.didi.sdk.business.api.TrackerApi
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ShareHelperTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private fun sent(): Intent = shadowOf(activity).nextStartedActivity.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!

    @Test
    fun miniProgramCarriesItsExtraPageShareIsTrackedWithPageThenDefaultListenerReturns() {
        val events = mutableListOf<String>()
        ServiceListeners.getInstance().registerListener(TrackerApi.Listener { id, params ->
            if (id.startsWith("share_")) events += "$id ${params["platform"]} ${params["type"] ?: params["page"]}"
        })
        ShareHelper.shareMiniProgram(activity, "Ride", "Join me", "https://share.test/r", null,
            JSONObject().put("appId", "a1").put("path", "/ride"), SharePlatform.CHAT, null)
        val intent = sent()
        assertEquals("/ride", intent.getStringExtra("path"))
        // The JSON gives no mini-program type, yet the extra is still set, as an empty string.
        assertEquals("", intent.getStringExtra("miniprogramType"))
        ShareHelper.sharePage(activity, ShareInfo().apply { url = "https://share.test/page" })
        // Only removes the page share's intent from the queue, so the next sent reads the one-key
        // share.
        sent()
        ShareHelper.shareOneKey(activity, OneKeyShareInfo().apply { url = "https://share.test/k"; platforms = listOf(SharePlatform.CHAT) })
        assertEquals("https://share.test/k", sent().getStringExtra(Intent.EXTRA_TEXT))
        assertEquals(listOf("share_ck CHAT miniApp", "share_page_ck SYSTEM FragmentActivity", "share_ck CHAT null"), events)
    }
}
