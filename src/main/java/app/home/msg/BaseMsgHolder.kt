/*
 * Gives home-list items that carry a HomeMsg to subclasses through bindMsg, once their type has
 * passed a check. It also provides two click helpers that jump through JumpHelper with a mode
 * constant and then report a "home" click carrying the message's statistics content. bindItemData
 * is final, so subclasses cannot bypass the type check.
 */
package app.home.msg

import android.view.View
import com.didi.sdk.business.api.AppInfo
import com.didi.sdk.business.core.home.HHHomeListAdapter
import com.didi.sdk.business.core.home.api.HomeListApi
import com.didi.sdk.business.core.home.util.HomeEventReporter
import com.didi.sdk.business.core.msg.api.model.HomeMsg
import jump.JumpHelper

/**
 * 公告item，只接受类型 3、5、6、20 的数据，其余类型在调试包中抛异常
 */
abstract class BaseMsgHolder(itemView: View) : HHHomeListAdapter.ItemHolder(itemView) {
    private val jumpButtonType = 1
    private val jumpBottomType = 2
    private val jumpCardType = 3

    final override fun bindItemData(itemData: HomeListApi.ItemData, position: Int) {
        when (itemData.type) {
            3, 20, 5, 6 -> {
                // The cast assumes every accepted type holds a HomeMsg; any other payload throws
                // ClassCastException.
                val msgHH = itemData.data as HomeMsg
                bindMsg(msgHH)
            }

            else -> {
                // In non-debug builds a wrong type is silently skipped, so bindMsg is not called
                // and the views keep their earlier contents.
                if (AppInfo.getInstance().isDebuggable) {
                    throw IllegalStateException("The type(${itemData.type}) mismatch, expect type is 3 or 6 or 5")
                }
            }
        }
    }

    abstract fun bindMsg(msgHH: HomeMsg)

    /**
     * 以按钮类型跳转并上报点击
     */
    protected open fun openJumpButton(msgHH: HomeMsg) {
        JumpHelper.jump(itemView.context, msgHH, jumpButtonType)
        HomeEventReporter.reportMsgItemClick("home", msgHH.mStatisticsContent)
    }

    /**
     * 以卡片类型跳转并上报点击
     */
    protected open fun openJumpCard(msgHH: HomeMsg) {
        JumpHelper.jump(itemView.context, msgHH, jumpCardType)
        HomeEventReporter.reportMsgItemClick("home", msgHH.mStatisticsContent)
    }
}
