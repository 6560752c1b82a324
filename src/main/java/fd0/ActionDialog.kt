/*
 * The Builder fills in the dialog's text resources and listener before it is shown. onCreateDialog
 * then builds an AlertDialog whose two buttons pass each press, together with the fragment itself,
 * to the listener.
 */
package fd0

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import androidx.fragment.app.DialogFragment

/** A two-action dialog (a positive and a negative action); each press goes to the listener, which dismisses it. */
class ActionDialog : DialogFragment() {

    interface Listener {
        fun onPositiveClick(dialog: DialogFragment)
        fun onNegativeClick(dialog: DialogFragment)
    }

    private var positiveText = 0
    private var negativeText = 0
    /**
     * Held only in memory and set only through the Builder, so a fragment the system re-creates
     * from its default constructor starts with texts 0 and no listener.
     */
    private var listener: Listener? = null

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = AlertDialog.Builder(requireContext())
        .setPositiveButton(positiveText) { _, _ -> listener?.onPositiveClick(this) }
        .setNegativeButton(negativeText) { _, _ -> listener?.onNegativeClick(this) }
        .create()

    class Builder {
        // Each Builder owns one dialog, and every setter changes it. build returns that same
        // instance, so repeated build calls share one dialog.
        private val dialog = ActionDialog()

        fun setPositiveText(textRes: Int) = apply { dialog.positiveText = textRes }

        fun setNegativeText(textRes: Int) = apply { dialog.negativeText = textRes }

        fun setListener(listener: Listener) = apply { dialog.listener = listener }

        fun build() = dialog
    }
}
