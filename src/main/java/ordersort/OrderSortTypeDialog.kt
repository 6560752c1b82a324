/*
 * Shows a picker dialog for choosing an order sort type, with a title header and a cancel/confirm
 * footer, and reports the chosen item to a SelectedListener. The companion show builds the dialog,
 * gives it one fixed list through a data provider and shows it under a tag. A selection set while
 * the dialog is not visible is held in tempSelectIndex and applied in a post after the view is
 * created. Cancel puts back the index the dialog opened with, so a later showing of the same
 * instance starts from it. Confirm dismisses and then dispatches the current selection.
 */
package ordersort

import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.FragmentManager

import com.didi.sdk.business.core.orderselector.R
import com.didi.sdk.business.core.orderselector.model.OrderSelectorSortType
import com.didi.sdk.foundation.tools.dimenToPx
import com.didi.sdk.foundation.tools.inflateView
import com.didi.sdk.foundation.tools.resString
import com.didi.sdk.tools.widgets.KfTextView

import app.ui.background.ViewBackgroundHelper

import pu.BasePickerDialog
import pu.PickerDataProvider
import pu.PickerDialogConfig

class OrderSortTypeDialog(private var selectedListener: SelectedListener? = null) :
    BasePickerDialog<OrderSelectorSortType>(), View.OnClickListener {

    /**
     * Index the picker showed when the view was created; cancel copies it back into
     * tempSelectIndex.
     */
    private var initSelectIndex: Int? = null
    /**
     * Pending index, set by setSelection while not visible or by cancel; null means nothing is
     * pending.
     */
    private var tempSelectIndex: Int? = null

    private val confirmBtn: KfTextView
    private val cancelBtn: KfTextView

    init {
        val headerView = inflateView(R.layout.hh_orderselector_layout_order_sort_type_dialog_header)
        headerView.requireViewById<KfTextView>(R.id.titleView).text = resString(R.string.hh_orderselector_pls_select_order_rank_type)
        setHeaderView(headerView)


        val footerView = inflateView(R.layout.hh_orderselector_layout_reserve_picker_dialog_bottom)
        cancelBtn = footerView.requireViewById(R.id.cancelBtn)
        cancelBtn.setOnClickListener(this)
        ViewBackgroundHelper.setBackground(cancelBtn, R.drawable.hh_shape_bg_btn_normal, false, 3)
        confirmBtn = footerView.requireViewById(R.id.confirmBtn)
        confirmBtn.text = confirmBtn.resources?.getString(R.string.confirm)
        confirmBtn.setOnClickListener(this)
        ViewBackgroundHelper.setBackground(confirmBtn, R.drawable.hh_shape_bg_btn_highlight, false, 3)

        setBottomView(footerView)
        isCancelable = true

        val config = PickerDialogConfig()
        config.backgroundRes = R.drawable.hh_bg_intercept_dialog
        config.horizontalMargin = 0
        config.cornerRadius = dimenToPx(R.dimen._17_5_dp)
        setDialogConfig(config)
    }

    /**
     * Forces the time_picker container to a fixed height before the base adjustment runs; if that
     * view is absent or not a ViewGroup, only the base adjustment happens.
     */
    override fun adjustPickerHeight() {
        run {
            (contentView.findViewById<View>(R.id.time_picker) as? ViewGroup)?.let {
                val layoutParams = it.layoutParams
                layoutParams.height = dimenToPx(R.dimen._167_5_dp)
                it.layoutParams = layoutParams
            }
        }
        super.adjustPickerHeight()
    }

    companion object {
        fun show(fragmentManager: FragmentManager, data: List<OrderSelectorSortType>, listener: SelectedListener): OrderSortTypeDialog {
            val dialog = OrderSortTypeDialog(listener)
            dialog.setData(data)
            dialog.show(fragmentManager, "orderRankDialog")
            return dialog
        }

        // Applies a selection that was deferred until the pickers were visible.
        private fun restoreSelection(dialog: OrderSortTypeDialog, selectIndex: Int) {
            dialog.setSelection(selectIndex)
            dialog.tempSelectIndex = null
        }
    }

    fun setData(data: List<OrderSelectorSortType>) {
        this.setDataProviders(object : PickerDataProvider<OrderSelectorSortType> {
            // The level argument is ignored, so every level gets the same list.
            override fun provideData(level: List<OrderSelectorSortType>?): List<OrderSelectorSortType> {
                return data
            }
        })
    }

    override fun notifySelection(data: List<OrderSelectorSortType>?, selectIndex: IntArray?) {
        selectedListener?.let {
            // Only the first column is reported; the non-null assertions throw if data or
            // selectIndex arrives as null.
            it.onItemSelected(data!![0], selectIndex!![0])
        }
    }

    /**
     * Dismissal is skipped when the fragment is not added or is hidden, and any Throwable from the
     * base dismiss is swallowed.
     */
    override fun dismiss() {
        if (isAdded && !isHidden) {
            try {
                super.dismiss()
            } catch (_: Throwable) {
            }
        }
    }

    fun setSelectedListener(listener: SelectedListener? = null) {
        this.selectedListener = listener
    }

    override fun onClick(view: View?) {
        when (view?.id) {
            R.id.confirmBtn -> {
                dismiss()
                dispatchSelection()
            }
            R.id.cancelBtn -> {
                // Resetting the pending index to the opening one means a reshown instance drops
                // any scrolling done before cancelling.
                tempSelectIndex = initSelectIndex
                dismiss()
            }
        }

    }

    interface SelectedListener {
        fun onItemSelected(item: OrderSelectorSortType, index: Int): Any
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.setCanceledOnTouchOutside(false)

        // A pending index becomes the opening index and is applied in a post on the view; with
        // none pending, the picker's current first index is taken as the opening index.
        tempSelectIndex?.let { selectIndex ->
            initSelectIndex = selectIndex
            view.post {
                OrderSortTypeDialog.restoreSelection(this, selectIndex)
            }
        } ?: let {
            this.initSelectIndex = getSelectedIndexes()[0]
        }

    }

    /**
     * While hidden or being removed the index is only stored for onViewCreated; when visible every
     * picker scrolls to it, so setSelection(2) moves each column to index 2.
     */
    fun setSelection(selectIndex: Int) {
        if (!isVisible || isRemoving) {
            tempSelectIndex = selectIndex
        } else {
            pickerViews?.let {
                for (picker in it) {
                    picker.scrollToIndex(selectIndex)
                }
            }
        }
    }
}
