/*
 * Shows dispatch dialogs and popups: showDialog displays a DialogInfo, parseHookInfo builds one
 * from the JSON hook info of a DMC message so its non-null result can feed showDialog, and
 * showPopInfo queues a PopInfo popup through PopupManager. No state is kept, so the calls need no
 * particular order.
 */
package app.dispatch

import android.content.Context
import android.text.TextUtils
import androidx.fragment.app.FragmentManager
import app.message.DmcMessage
import com.didi.sdk.business.api.DialogApi
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo
import com.didi.sdk.business.api.DialogServiceProvider.DialogInfo.DialogButtonInfo
import com.didi.sdk.business.api.LogUtil
import com.didi.sdk.business.core.dispatch.R
import com.didi.sdk.business.core.dispatch.model.DispatchDmcData
import com.didi.sdk.business.view.PopupManager
import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import popup.PopInfoPopup
import util.CollectionUtils

object DispatchDialogUtils {

    fun showDialog(context: Context, info: DialogInfo?) {
        if (info == null || TextUtils.isEmpty(info.title)) return

        // With no buttons supplied, one highlighted button with the know text and type 2 is
        // written back into info itself, so the caller's object keeps it after the call.
        if (CollectionUtils.isEmpty(info.button)) {
            val buttonInfos = arrayListOf<DialogButtonInfo>()
            val know = DialogButtonInfo().apply {
                text = context.getString(R.string.hh_dispatch_know)
                is_highlight = true
                type = 2
            }
            buttonInfos.add(know)
            info.button = buttonInfos
        }

        DialogApi.getDialogService().showDialog(context, info)
    }

    fun parseHookInfo(dmcMsg: DmcMessage<DispatchDmcData.Data>): DialogInfo? {
        // Empty hook info yields null, and so does JSON that Gson rejects with
        // JsonSyntaxException, after an error is logged.
        try {
            if (!TextUtils.isEmpty(dmcMsg.body.hookInfo)) {
                val gson = Gson()
                val data = gson.fromJson(
                    dmcMsg.body?.hookInfo,
                    DispatchDmcData.ExceptionInfo::class.java
                )
                return data.toDialogInfo()
            }
        } catch (e: JsonSyntaxException) {
            LogUtil.getLogger().error("DispatchDialogUtils", "解析DMC HookInfo失败")
        }
        return null
    }

    fun showPopInfo(fragmentManager: FragmentManager, context: Context, info: DispatchDmcData.PopInfo?) {
        // Returns early only when info is present and its text is empty; a null info still goes on
        // to the popup.
        if (info != null && TextUtils.isEmpty(info.text)) {
            return
        }
        PopupManager.getInstance()
            .show(fragmentManager, PopInfoPopup(context, info),0)
    }

}
