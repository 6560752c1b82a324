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
    private val px150 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 150f, activity.resources.displayMetrics).toInt()
    private val sp18 = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 18f, activity.resources.displayMetrics)

    private fun open(fragment: HHDialogFragment): HHDialogFragment {
        fragment.show(activity.supportFragmentManager, "dialog")
        activity.supportFragmentManager.executePendingTransactions()
        return fragment
    }

    private fun info() = DialogInfo.Builder().setTitle("Hot areas").setContent("Orders are busy here")
        .addButton(DialogInfo.DialogButtonInfo.Builder().setText("Got it").build()).build()

    @Test
    fun ui22_stateDialogEnlargesIconAndMessage() {
        val dialog = open(StateDialogFragment(info()))
        assertEquals(px150, dialog.imageView!!.layoutParams.height)
        assertEquals(sp18, dialog.messageView!!.textSize)
        assertEquals("Orders are busy here", dialog.messageView!!.text.toString())
    }

    @Test
    fun ui21_hotMapDialogEnlargesImageAndTitleAndClosesOnButton() {
        val dialog = open(HotMapDialogFragment(info()))
        assertEquals(px150, dialog.imageView!!.layoutParams.width)
        assertEquals(sp18, dialog.titleView!!.textSize)
        assertEquals(true, dialog.isAdded)
        val root = dialog.requireView() as android.view.ViewGroup
        root.getChildAt(3).performClick()
        activity.supportFragmentManager.executePendingTransactions()
        assertEquals(false, dialog.isAdded)
    }
}
