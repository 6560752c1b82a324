/*
 * Drives the sort-type picker dialog inside a Robolectric FragmentActivity and checks what cancel
 * and confirm do to the selection. The dialog is opened through its static show helper and its
 * wheel is moved with setSelection. Its buttons are clicked on its view. Each step is followed by
 * settle, so the wheel and the listener are read only after fragment transactions and queued
 * main-looper work have run.
 */
package ordersort

import android.os.Looper
import android.view.View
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
    private val types = listOf(OrderSelectorSortType(1, "Near"), OrderSelectorSortType(2, "Fare"), OrderSelectorSortType(3, "New"))
    private val listener = object : OrderSortTypeDialog.SelectedListener {
        // Records each pick as type@index, so confirming the third entry, type 3 at index 2, gives
        // 3@2.
        override fun onItemSelected(item: OrderSelectorSortType, index: Int): Any = picked.add("${item.type}@$index")
    }

    private fun settle() {
        fm.executePendingTransactions()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The wheel is the first child of the time_picker container, and its value is the selected
     * index.
     */
    private fun wheel(dialog: OrderSortTypeDialog) =
        (dialog.requireView().requireViewById<View>(R.id.time_picker) as android.view.ViewGroup).getChildAt(0) as PickerView

    private fun press(dialog: OrderSortTypeDialog, id: Int) {
        dialog.requireView().requireViewById<View>(id).performClick()
        settle()
    }

    @Test
    fun cancelReopensAtTheOpeningIndexAndConfirmReportsTheChosenType() {
        val dialog = OrderSortTypeDialog.show(fm, types, listener)
        dialog.setSelection(1)
        settle()
        assertEquals(1, wheel(dialog).value)
        dialog.setSelection(2)
        press(dialog, R.id.cancelBtn)
        assertEquals(emptyList<String>(), picked)

        dialog.show(fm, "orderRankDialog")
        settle()
        // The reopened dialog shows index 1, the selection held when it was first settled, not the
        // 2 set just before cancel.
        assertEquals(1, wheel(dialog).value)
        dialog.setSelection(2)
        press(dialog, R.id.confirmBtn)
        assertEquals(listOf("3@2"), picked)
        assertEquals(false, dialog.isAdded)
    }
}
