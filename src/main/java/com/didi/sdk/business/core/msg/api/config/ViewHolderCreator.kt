/*
 * The message list's cell factory contract. A creator may return null for a view type, and cells
 * send counts back through MsgCountCallback.
 */
package com.didi.sdk.business.core.msg.api.config

import android.view.ViewGroup
import msgcount.MsgCount

interface ViewHolderCreator {
    /**
     * 创建cell VH
     */
    fun createViewHolder(parent: ViewGroup, viewType: Int, callBack: MsgCountCallback): MsgViewHolder?

    interface MsgCountCallback {
        /**
         * 传递消息计数
         */
        fun onMsgCount(msgCount: MsgCount)
    }
}
