/*
 * Bottom-style dialog that reuses the parent's image and message views and resizes them. The image
 * view becomes a square using one dimension resource, and the message text size is set to 18.
 */
package ralbera.dialog

import android.view.ViewGroup
import android.widget.ImageView
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.statedetection.R
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFragment
import com.didi.sdk.foundation.tools.toPx
import com.didi.sdk.tools.widgets.KfTextView

class StateDialogFragment(dialogInfo: DialogServiceProvider.DialogInfo) : HHDialogFragment(dialogInfo) {

    override fun getImageView(): ImageView? {
        val imageView = super.getImageView()
        // If the parent supplies no image view, null is returned unchanged.
        imageView?.let {
            val layoutParams = it.layoutParams
            layoutParams.width = R.dimen._150_dp.toPx()
            layoutParams.height = R.dimen._150_dp.toPx()
            // Reassigning the params makes the view apply the new size.
            it.layoutParams = layoutParams
        }
        return imageView
    }

    override fun getMessageView(): KfTextView? {
        val originMessageView = super.getMessageView()
        originMessageView?.let {
            it.textSize = 18f //设置文案大小
        }
        return originMessageView
    }

}
