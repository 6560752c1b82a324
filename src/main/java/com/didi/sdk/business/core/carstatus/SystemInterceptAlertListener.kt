/*
 * Handles the system intercept alert's two buttons. When a button's info is present, the optional
 * callback is notified and that button's url is opened in the activity. The dialog is then
 * dismissed. Unlike SystemInterceptDialogListener, cancel is handled here.
 */
package com.didi.sdk.business.core.carstatus

import android.app.Activity
import com.didi.sdk.business.api.DialogServiceProvider
import com.didi.sdk.business.api.UrlRouter
import com.didi.sdk.business.view.dialog.DialogHandle
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.tools.utils.TextUtil

class SystemInterceptAlertListener(
    private val confirmInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo?,
    private val callback: DialogServiceProvider.Callback<Any?>?,
    private val activity: Activity,
    private val dialog: DialogHandle,
    private val cancelInfo: DialogServiceProvider.DialogInfo.DialogButtonInfo?
) : KfDialog.Listener {
    /**
     * Confirm goes to callback.onConfirm and cancel to callback.onCancel, as in
     * SystemInterceptDialogListener.
     */
    override fun confirm() {
        confirmInfo?.let { info ->
            val callEvent = info.clickEvent

            // All three arguments are null, so nothing from confirmInfo reaches the callback.
            callback?.onConfirm(null, null, null)

            // The callback runs before routing, and an empty url skips only the routing.
            if (!TextUtil.isEmpty(confirmInfo.url)) {
                UrlRouter.instance().openUrl(activity, confirmInfo.url)
            }
        }

        // Runs even when confirmInfo is null, so the alert always closes on confirm.
        dialog.dismiss()
    }

    /**
     * The callback and url run only when cancelInfo is set. dialog.dismiss() runs either
     * way.
     */
    override fun cancel() {
        cancelInfo?.let { info ->
            val callEvent = info.clickEvent

            callback?.onCancel(null, null, null)

            if (!TextUtil.isEmpty(cancelInfo.url)) {
                UrlRouter.instance().openUrl(activity, cancelInfo.url)
            }
        }

        dialog.dismiss()
    }
}
