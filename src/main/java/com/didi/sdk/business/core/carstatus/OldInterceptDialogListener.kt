/*
 * Wires the two buttons of an old-style intercept dialog to urls from the set-online-status
 * response data. Confirm opens left_url and cancel opens right_url through UrlRouter, and each
 * then dismisses the dialog through the given handle.
 */
package com.didi.sdk.business.core.carstatus

import android.content.Context
import com.didi.sdk.business.api.UrlRouter
import com.didi.sdk.business.core.carstatus.api.OnlineStateBusinessServiceProvider
import com.didi.sdk.business.view.dialog.DialogHandle
import com.didi.sdk.business.view.dialog.KfDialog
import com.didi.sdk.tools.utils.TextUtil

/**
 * 旧拦截策略的弹窗监听
 * */
class OldInterceptDialogListener(
    private val statusData: OnlineStateBusinessServiceProvider.SetOnlineStatusResponse.SetOnlineStatusData,
    private val dialog: DialogHandle,
    private val context: Context?
) : KfDialog.Listener {

    override fun confirm() {
        openUrl(statusData.left_url)

        dialog.dismiss()
    }

    /**
     * Mirrors confirm() but routes right_url; no result is reported back to any caller, only the
     * url and the dismiss.
     */
    override fun cancel() {
        openUrl(statusData.right_url)

        dialog.dismiss()
    }

    /**
     * Returns silently when context is null or the url is empty, so the caller still reaches
     * dialog.dismiss().
     */
    private fun openUrl(url: String) {
        if (context != null && !TextUtil.isEmpty(url)) {
            // The url goes to the shared UrlRouter as it is, with no check beyond being non-empty.
            UrlRouter.instance().openUrl(context, url)
        }
    }
}
