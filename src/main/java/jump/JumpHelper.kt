/*
 * Opens the URL of the message's bottom part through the shared router, and does nothing when that
 * part or its URL is null.
 */
package jump

import android.content.Context
import com.didi.sdk.business.api.Router
import com.didi.sdk.business.core.msg.api.model.HomeMsg

/** Opens what a home message links to. */
object JumpHelper {

    /** type says where the tap came from (1 button, 2 bottom, 3 card); each opens the message's link, if it has one. */
    @JvmStatic
    fun jump(context: Context, msg: HomeMsg, type: Int) {
        msg.mBottom?.mUrl?.let { Router.getInstance().openUrl(context, it) }
    }
}
