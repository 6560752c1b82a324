/*
 * Checks LoadingDialogProvider's timed dismissal by advancing the main looper clock. A timed show
 * must close the dialog after its timeout. A dismiss followed by a plain show must cancel the
 * earlier timer, and a second timed show must restart the countdown from its own start.
 */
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

    /**
     * Reads the message text from the dialog instance; the !! fails the test if no dialog was
     * created.
     */
    private fun message(provider: LoadingDialogProvider) =
        provider.getInstance()!!.requireViewById<TextView>(R.id.kf_loading_message).text.toString()

    private fun idle(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    @Test
    fun closesAfterTimeoutButNotAfterAnEarlierShowWasDismissed() {
        val provider = LoadingDialogProvider.newInstance(activity, null, factory = null)
        provider.showWithAutoDismiss(1000)
        assertEquals("Loading…", message(provider))
        // Exactly 1000 ms is enough to run the dismissal scheduled at 1000.
        idle(1000)
        assertEquals(false, provider.isShowing())
        provider.showWithAutoDismiss(1000)
        idle(500)
        provider.dismiss()
        provider.showWithMessage("Wait")
        // 1100 ms have now passed since the second timed show, so its timer is due, yet the dialog
        // still shows; the earlier dismiss must have cancelled it.
        idle(600)
        assertEquals(true, provider.isShowing())
        assertEquals("Wait", message(provider))
    }

    @Test
    fun timedShowAgainCountsTheNewTimeout() {
        val provider = LoadingDialogProvider.newInstance(activity, null, factory = null)
        provider.showWithAutoDismiss(1000)
        idle(500)
        provider.showWithAutoDismiss(1000)
        // This is 1100 ms after the first timed show but only 600 ms after the second, and the
        // dialog still shows, so the first timer no longer counts.
        idle(600)
        assertEquals(true, provider.isShowing())
        // This reaches 1000 ms after the second show, when the dialog closes.
        idle(400)
        assertEquals(false, provider.isShowing())
    }
}
