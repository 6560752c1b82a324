package ordersort

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.business.core.orderselector.R
import com.didi.sdk.business.core.orderselector.model.OrderSelectorSortType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import pu.PickerView

@RunWith(RobolectricTestRunner::class)
class OrderSortTypeDialogTest {

    private val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
    private val fm = activity.supportFragmentManager
    private val picked = mutableListOf<String>()
    private val types = listOf(OrderSelectorSortType(1, "Nearest"), OrderSelectorSortType(2, "Highest fare"),
        OrderSelectorSortType(3, "Newest"))
    private val listener = object : OrderSortTypeDialog.SelectedListener {
        override fun onItemSelected(item: OrderSelectorSortType, index: Int): Any = picked.add("${item.type}@$index")
    }

    private fun settle() {
        fm.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun wheel(dialog: OrderSortTypeDialog) =
        (dialog.requireView().requireViewById<View>(R.id.time_picker) as android.view.ViewGroup).getChildAt(0) as PickerView

    private fun press(dialog: OrderSortTypeDialog, id: Int) {
        dialog.requireView().requireViewById<View>(id).performClick()
        settle()
    }

    @Test
    fun ui23_confirmReportsChosenSortType() {
        val dialog = OrderSortTypeDialog.show(fm, types, listener)
        settle()
        assertEquals("Sort orders by", dialog.requireView().requireViewById<TextView>(R.id.titleView).text.toString())
        assertEquals(listOf("Nearest", "Highest fare", "Newest"), wheel(dialog).displayedValues.toList())
        dialog.setSelection(2)
        press(dialog, R.id.confirmBtn)
        assertEquals(listOf("3@2"), picked)
        assertEquals(false, dialog.isAdded)
    }

    @Test
    fun ui23_cancelReopensAtTheOpeningIndex() {
        val dialog = OrderSortTypeDialog.show(fm, types, listener)
        dialog.setSelection(1)
        settle()
        assertEquals(1, wheel(dialog).value)
        dialog.setSelection(2)
        press(dialog, R.id.cancelBtn)
        assertEquals(emptyList<String>(), picked)

        dialog.show(fm, "orderRankDialog")
        settle()
        assertEquals(1, wheel(dialog).value)
        press(dialog, R.id.confirmBtn)
        assertEquals(listOf("2@1"), picked)
    }
}
