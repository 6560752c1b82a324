/*
 * Shows the base bottom-style dialog with two overrides: the image becomes a fixed square and the
 * title text is set to 18. All other behaviour stays in HHDialogFragment.
 */
package app.hotmap.dialog

import android.widget.ImageView

import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.core.hotmap.R
import com.didi.sdk.business.view.dialog.hh.bottom_style.HHDialogFragment
import com.didi.sdk.foundation.tools.dimenToPx
import com.didi.sdk.tools.widgets.KfTextView

class HotMapDialogFragment(dialogInfo: DialogServiceProvider.DialogInfo) : HHDialogFragment(dialogInfo) {

    override fun getImageView(): ImageView? =
        super.getImageView()?.apply {
            layoutParams = layoutParams.apply {
                // Height and width come from the same dimension resource, so the image is square.
                // Reassigning the edited params to the view makes the new size take effect.
                height = R.dimen._150_dp.dimenToPx()
                width = R.dimen._150_dp.dimenToPx()
            }
        }

    override fun getTitleView(): KfTextView? =
        super.getTitleView()?.apply {
            textSize = 18f
        }
}
