/*
 * The setters only store their values, so they count only if called before the view is created.
 * onCreateView builds the layout, background and wheels from them, and onStart sizes the window. A
 * subclass calls dispatchSelection from its own controls to receive the chosen items in
 * notifySelection.
 */
package pu

import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import com.didi.sdk.business.core.orderselector.R

/**
 * A bottom dialog: a header, a wheel of the provider's items and a bottom bar. Subclasses get the chosen items
 * through notifySelection when they call dispatchSelection.
 */
abstract class BasePickerDialog<T> : DialogFragment() {

    private var headerView: View? = null
    private var bottomView: View? = null
    private var dialogConfig = PickerDialogConfig()
    private var dataProvider: PickerDataProvider<T>? = null
    private var levels: List<List<T>> = emptyList()

    protected lateinit var contentView: View
    protected var pickerViews: List<PickerView>? = null

    fun setHeaderView(view: View) {
        headerView = view
    }

    fun setBottomView(view: View) {
        bottomView = view
    }

    fun setDialogConfig(config: PickerDialogConfig) {
        dialogConfig = config
    }

    fun setDataProviders(provider: PickerDataProvider<T>) {
        dataProvider = provider
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        contentView = inflater.inflate(R.layout.pu_picker_dialog, container, false)
        // requireViewById throws if the layout lacks the slot id.
        attach(headerView, contentView.requireViewById(R.id.picker_header))
        attach(bottomView, contentView.requireViewById(R.id.picker_bottom))
        // mutate gives this dialog its own drawable state, so the corner radius does not leak to
        // other users of the resource; only a GradientDrawable takes a radius.
        ContextCompat.getDrawable(requireContext(), dialogConfig.backgroundRes)?.mutate()?.let {
            (it as? GradientDrawable)?.cornerRadius = dialogConfig.cornerRadius.toFloat()
            contentView.background = it
        }
        // Only one level is built, from provideData(null); with no provider it is an empty list.
        levels = listOf(dataProvider?.provideData(null).orEmpty())
        val wheels = contentView.requireViewById<ViewGroup>(R.id.time_picker)
        pickerViews = levels.map { PickerView(requireContext(), it).also { wheel -> wheels.addView(wheel) } }
        adjustPickerHeight()
        return contentView
    }

    override fun onStart() {
        super.onStart()
        dialog?.window?.let {
            it.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            it.setGravity(Gravity.BOTTOM)
            // Padding the decor view leaves horizontalMargin px on each side of the full-width
            // window.
            it.decorView.setPadding(dialogConfig.horizontalMargin, 0, dialogConfig.horizontalMargin, 0)
        }
    }

    /** The views of an earlier show are moved into this one. */
    private fun attach(view: View?, into: ViewGroup) {
        view ?: return
        (view.parent as? ViewGroup)?.removeView(view)
        // addView throws for a view that still has a parent, so the view is first removed from its
        // old one.
        into.addView(view)
    }

    /** Each wheel fills the height of its row. */
    protected open fun adjustPickerHeight() {
        // Runs after the wheels are added, so each one already has layout params from its
        // container.
        pickerViews?.forEach { it.layoutParams = it.layoutParams.apply { height = ViewGroup.LayoutParams.MATCH_PARENT } }
    }

    /**
     * Null pickerViews, before onCreateView, gives an empty array.
     */
    fun getSelectedIndexes(): IntArray = pickerViews.orEmpty().map { it.value }.toIntArray()

    protected fun dispatchSelection() {
        val indexes = getSelectedIndexes()
        // Wheel i's index picks from levels[i]: with levels [[a, b, c]] and the wheel on 2, data
        // is [c] and selectIndex is [2].
        notifySelection(indexes.mapIndexed { level, index -> levels[level][index] }, indexes)
    }

    protected abstract fun notifySelection(data: List<T>?, selectIndex: IntArray?)
}
