/*
 * Reports order-selection screen events to the shared Tracker. Each method builds a new map from
 * its arguments and sends it under a fixed event name; reportRefresh sends an event with no
 * parameters. Nullable ids go into the map unchanged, so a null session or order id reaches
 * Tracker as a null value. Calls are independent and share no state.
 */
package orderselector

import com.didi.sdk.business.api.Tracker

import java.util.HashMap

class OrderSelectorTracker {
    companion object {
        /**
         * Compile-time constants in the companion, readable from Java as static fields.
         */
        const val ORDER_SELECTOR_PAGE:String = "order_selector"
        const val ORDER_SELECTOR_INSTANT_PAGE:String = "order_selector_instant_list"
        const val ORDER_SELECTOR_INSTANT_INTERCEPT_PAGE:String = "order_selector_instant_intercept"

        /**
         * 卡片展现
         */
        @JvmStatic
        fun reportCardSwitch(sessionId: String?, orderId: String?, orderDispatchType: Int) {
            // The map is typed Any? so null arguments are stored as entries with null values,
            // unlike the non-null mapOf payloads in DockTracker.
            val map = HashMap<String, Any?>()
            map["session_id"] = sessionId
            map["order_id"] = orderId
            // orderDispatchType is sent under the key "module"; passing 2, for example, yields
            // module=2.
            map["module"] = orderDispatchType
            // The page field is a fixed literal, not one of the constants above.
            map["page"] = "选单大厅"

            Tracker.getInstance().trackEvent("hh_choose_order_card_sw", map)
        }

        /**
         * 筛选点击
         */
        @JvmStatic
        fun reportSortIconClick(sessionId: String?) {
            val map = HashMap<String, Any?>()
            map["session_id"] = sessionId
            map["page"] = "选单大厅"

            Tracker.getInstance().trackEvent("hh_choose_order_sort_icon_ck", map)
        }

        /**
         * 筛选确认点击
         */
        @JvmStatic
        fun reportSortConfirm(sessionId: String?, sortName: String?) {
            val map = HashMap<String, Any?>()
            map["session_id"] = sessionId
            map["sort_name"] = sortName
            map["page"] = "选单大厅"

            Tracker.getInstance().trackEvent("hh_choose_order_sort_confirm_ck", map)
        }

        /**
         * 刷新
         */
        @JvmStatic
        fun reportRefresh() {
            // The event is sent with no map at all, through the parameterless tracker call.
            Tracker.getInstance().trackEventWithoutParams("hh_choose_order_refresh_ck")
        }

        /**
         * 页面切换
         */
        @JvmStatic
        fun reportPageSwitch(sessionId: String?, status: Int) {
            val map = HashMap<String, Any?>()
            map["session_id"] = sessionId
            map["status"] = status

            Tracker.getInstance().trackEvent("hh_choose_order_pg_sw", map)
        }

        /**
         * 卡片点击
         */
        @JvmStatic
        fun reportCardPick(sessionId: String?, orderId: String?, orderDispatchType: Int) {
            val map = HashMap<String, Any?>()
            map["session_id"] = sessionId
            map["order_id"] = orderId
            // These are the same fields as reportCardSwitch without the page entry.
            map["module"] = orderDispatchType

            Tracker.getInstance().trackEvent("hh_choose_order_card_pick_ck", map)
        }

        /**
         * 停留时长
         */
        @JvmStatic
        fun reportPageDuration(sessionId: String?) {
            val map = HashMap<String, Any?>()
            map["session_id"] = sessionId

            // Only the session id is sent; no duration value is measured or added in this method.
            Tracker.getInstance().trackEvent("hh_choose_order_pg_sd", map)
        }

    }

}
