/*
 * Lets callers of LoadingDialog.create choose the view the dialog shows.
 */
package bu

import android.content.Context
import android.view.View

/** Makes the view a loading dialog shows; the view holds a TextView with id kf_loading_message. */
interface DialogFactory {
    fun createView(context: Context): View
}
