/*
 * Requests one page of a message tab with a GET to dGetMsgList on the environment's base URL,
 * sending tab_type and page, and reports the parsed PagerInfo or a failure to the one listener
 * given through setListener.
 */
package msglist

import com.didi.sdk.business.api.ReqEnv
import com.didi.sdk.business.core.msg.api.model.PagerInfo
import com.didi.sdk.foundation.net.BaseNetResponse
import com.didi.sdk.foundation.net.NetParam
import com.didi.sdk.foundation.net.NetRequestCallback
import com.didi.sdk.foundation.net.NetRequestManager
import com.didi.sdk.foundation.net.core.NetRequestType

/**
 * Fetches one page of a message tab. A reply (errno included) goes to onSuccess; a failed call to
 * onFailure.
 */
class MsgRequest {
    /**
     * This is read when the reply arrives, not when the request starts, so a listener set or
     * cleared in between is the one told; null drops the result.
     */
    private var listener: MsgRequestListener? = null

    interface MsgRequestListener {
        fun onSuccess(info: PagerInfo?)

        fun onFailure()
    }

    fun setListener(listener: MsgRequestListener?) {
        this.listener = listener
    }

    fun requestMsgList(tabType: Int, pageNumber: Int) {
        val param = NetParam.Builder()
            .setBaseUrl(ReqEnv.getInstance().getBaseUrl())
            .setPath("dGetMsgList")
            .setRequestType(NetRequestType.GET)
            .putParam("tab_type", tabType)
            .putParam("page", pageNumber)
            .build()
        NetRequestManager.getInstance().request(param, object : NetRequestCallback<PagerInfo> {
            override fun onReceiveResponse(id: String, response: PagerInfo?) {
                listener?.onSuccess(response)
            }

            override fun onReceiveError(id: String, response: BaseNetResponse?) {
                // An error whose body still parsed as PagerInfo counts as a reply; a null body or
                // any other type reaches onFailure.
                if (response is PagerInfo) listener?.onSuccess(response) else listener?.onFailure()
            }
        })
    }
}
