/*
 * Maps an order dispatch type to the ordered list of grab-dialog resources its order page needs,
 * with the mutual-selection list for type 1 and the normal list otherwise.
 */
package app.orderselector

import com.didi.sdk.business.core.orderselector.constants.GrabDialogRes

/**
 * 用于记录订单分发机制下需要用到的订单页资源
 */
class OrderDispatchResources {
    companion object {
        // 常规分发的订单页
        private val grabNormalOrder = arrayListOf(
            GrabDialogRes.CHECK_INTERCEPT_STATUS,
            GrabDialogRes.GRAB_NORMAL,
            GrabDialogRes.PK
        )

        // 互选分发的订单页
        private val grabNutualSelectionOrder = arrayListOf(
            GrabDialogRes.CHECK_INTERCEPT_STATUS,
            GrabDialogRes.GRAB_NUTUAL_SELECTION,
            GrabDialogRes.ASK_IF_PSG_AGREE,
            GrabDialogRes.QUERY_IF_PSG_AGREE
        )

        fun ordersForDispatchType(orderDispatchType: Int): ArrayList<GrabDialogRes> {
            // Any value other than 1, including 0 or negatives, gets the normal list; each call
            // returns the same shared list instance rather than a copy.
            return if (orderDispatchType == 1) grabNutualSelectionOrder else grabNormalOrder
        }
    }
}
