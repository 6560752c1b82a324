/*
 * The value runs from 0 to the item count minus one. Wrapping is off, so the wheel stops at the
 * first and last items, and NumberPicker clamps any set value into that range.
 */
package pu

import android.content.Context
import android.widget.NumberPicker

/** One wheel of a picker dialog: shows its items' text; its value is the chosen index. */
class PickerView(context: Context, items: List<*>) : NumberPicker(context) {

    init {
        minValue = 0
        displayedValues = items.map { it.toString() }.toTypedArray()
        maxValue = items.size - 1
        wrapSelectorWheel = false
    }

    fun scrollToIndex(index: Int) {
        value = index
    }
}
