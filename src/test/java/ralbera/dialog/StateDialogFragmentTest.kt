/*
 * Opens HotMapDialogFragment and StateDialogFragment, both HHDialogFragment subclasses, in a
 * Robolectric activity and checks the sizes they give their views. The hot-map dialog sets its
 * image width to 150 dp and its title to 18 sp. The state dialog sets its image height to 150 dp
 * and its message to 18 sp.
 */
package ralbera.dialog

import android.util.TypedValue
import androidx.fragment.app.FragmentActivity
import app.hotmap.dialog.HotMapDialogFragment
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFragment
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StateDialogFragmentTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    /**
     * Expected sizes are converted with the activity's display metrics, so the checks hold at any
     * test screen density.
     */
    private val px150 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150f, activity.resources.displayMetrics).toInt()
    private val sp18 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, activity.resources.displayMetrics)

    private fun open(fragment: HHDialogFragment): HHDialogFragment {
        fragment.show(activity.supportFragmentManager, "dialog")
        // Runs the show transaction now, so the dialog's views exist before they are read.
        activity.supportFragmentManager.executePendingTransactions()
        return fragment
    }

    private fun info() = DialogInfo.Builder().setTitle("Hot areas").setContent("Orders are busy here").build()

    @Test
    fun hotMapDialogEnlargesImageAndTitleStateDialogImageAndMessage() {
        val hotMap = open(HotMapDialogFragment(info()))
        assertEquals(px150, hotMap.imageView!!.layoutParams.width)
        assertEquals(sp18, hotMap.titleView!!.textSize)
        val state = open(StateDialogFragment(info()))
        assertEquals(px150, state.imageView!!.layoutParams.height)
        assertEquals(sp18, state.messageView!!.textSize)
    }
}
