/*
 * Each call builds a new default panel view for the activity and passes it, the share info and the
 * optional callback to the share SDK, with null as the last argument.
 */
package dispatch

import androidx.fragment.app.FragmentActivity
import callback.ShareListeners
import com.didi.onekeyshare.OneKeyShare
import com.didi.onekeyshare.entity.OneKeyShareInfo
import share.DefaultViewFactory

/** Sends a channel share through the share SDK with the app's default share panel. */
object ShareDispatcher {

    @JvmStatic
    fun share(activity: FragmentActivity, info: OneKeyShareInfo, callback: ShareListeners.ShareListener?) {
        OneKeyShare.share(activity, info, DefaultViewFactory().createView(activity), callback, null)
    }
}
