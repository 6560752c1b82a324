/*
 * Shows a factory-made view as a dialog, with its text kept in the view's message TextView. create
 * is the only way to build one.
 */
package bu

import android.app.Dialog
import android.content.Context
import android.view.WindowManager
import android.widget.TextView
import com.didi.sdk.tools.widgets.R

/** A dialog showing the factory's loading view with a message. */
class LoadingDialog private constructor(context: Context, factory: DialogFactory) : Dialog(context) {

    private val content = factory.createView(context)
    /**
     * Property initializers run in order, so content exists before init sets it. requireViewById
     * throws when the factory's view lacks this id, which fails construction.
     */
    private val messageView: TextView = content.requireViewById(R.id.kf_loading_message)

    /**
     * The getter reads back the TextView's text, so it never gives null; setting null leaves the
     * view empty.
     */
    var message: String?
        get() = messageView.text.toString()
        set(value) {
            messageView.text = value
        }

    val isLoading: Boolean
        get() = isShowing

    init {
        setContentView(content)
    }

    companion object {
        @JvmStatic
        fun create(context: Context, msg: String, cancelable: Boolean, dimEnable: Boolean, factory: DialogFactory): LoadingDialog {
            val dialog = LoadingDialog(context, factory)
            dialog.message = msg
            dialog.setCancelable(cancelable)
            if (!dimEnable) {
                // With dimEnable false, the area behind the dialog is not darkened.
                dialog.window?.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            }
            return dialog
        }
    }
}
