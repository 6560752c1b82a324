package com.didi.sdk.business.core.carstatus

import android.app.Activity
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.UrlRouter
import com.didi.sdk.business.view.dialog.DialogHandle
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.tools.utils.TextUtil

class SystemInterceptDialogListener(
    private val confirmInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo?,
    private val callback: DialogServiceProvider.Callback<Any?>?,
    private val activity: Activity,
    private val dialog: DialogHandle
) : KfDialog.Listener {
    /**
     * With confirm info, callback.onConfirm runs before the url is opened. Without it, neither
     * happens, but dialog.dismiss() still runs.
     */
    override fun confirm() {
        confirmInfo?.let { info ->
            val callEvent = info.clickEvent
            callback?.onConfirm(null, null, null)

            if (!TextUtil.isEmpty(info.url)) {
                UrlRouter.instance().openUrl(activity, info.url)
            }
        }

        dialog.dismiss()
    }

    /**
     * Cancel does nothing here: no callback, no url, and no dialog.dismiss().
     */
    override fun cancel() {

    }
}
