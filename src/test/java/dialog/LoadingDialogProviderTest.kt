package dialog

import android.app.Activity
import android.os.Looper
import android.widget.TextView
import com.didi.sdk.tools.widgets.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LoadingDialogProviderTest {

    private val activity = Robolectric.buildActivity(Activity::class.java).setup().get()

    private fun message(provider: LoadingDialogProvider) =
        provider.getInstance()!!.requireViewById<TextView>(R.id.kf_loading_message).text.toString()

    @Test
    fun ui19_showsDefaultTextAndClosesAfterTimeout() {
        val provider = LoadingDialogProvider.newInstance(activity, null, factory = null)
        provider.showWithAutoDismiss(1000)
        assertEquals(true, provider.isShowing())
        assertEquals("Loading…", message(provider))
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000))
        assertEquals(false, provider.isShowing())
        provider.showWithMessage("Saving")
        provider.show()
        assertEquals("Saving", message(provider))
    }

    @Test
    fun ui19_dismissCancelsTheTimeoutOfAnEarlierShow() {
        val provider = LoadingDialogProvider(activity, "Wait")
        provider.showWithAutoDismiss(1000)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        provider.dismiss()
        provider.show()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600))
        assertEquals(true, provider.isShowing())
        assertEquals("Wait", message(provider))
    }
}
