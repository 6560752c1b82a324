/*
 * The DialogFactory used by default. It inflates with no parent, so the layout root's own layout
 * parameters are ignored.
 */
package bu

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import com.didi.sdk.tools.widgets.R

/** The plain loading view: a spinner over the message. */
class DefaultDialogFactory : DialogFactory {
    override fun createView(context: Context): View =
        LayoutInflater.from(context).inflate(R.layout.kf_loading_dialog, null)
}
