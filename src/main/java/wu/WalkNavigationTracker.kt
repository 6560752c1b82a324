/*
 * Reports the result of a walk-navigation route search to Omega analytics. It puts the status, and
 * the order id when there is one, into a parameter map. It then picks the event name or page_id
 * from the entrance scene.
 */
package wu

import com.didichuxing.omega.sdk.Omega

/**
 * @desc 步行导航的埋点
 *
 */
object WalkNavigationTracker {
    //埋点相关事件
    private const val EVENT_KEY_FIND_WALK_NAVI = "map_walk_navigation_sw"
    private const val EVENT_KEY_DROP_OFF_WALK_NAVI = "map_dropoff_walk_navigation_sw"
    private const val EVENT_KEY_FINISH_WALK_NAVI = "map_finish_walk_navigation_sw"

    //寻路结果状态
    const val STATUS_LOCATION_FAILED = 1//定位失败
    const val STATUS_OVER_DISTANCE_LIMIT = 2//超过距离限制
    const val STATUS_REQUEST_FAILED = 3//请求失败
    const val STATUS_RESULT_STRAIGHT_LINE = 4//返回的数据为直线
    const val STATUS_RESULT_CURVE = 5//返回的数据为曲线
    const val STATUS_NO_RESULT = 6//无结果

    /**
     * status is expected to be one of the STATUS_ constants above. orderId is added only when it
     * is not null or blank.
     */
    fun track(orderId: String?, status: Int, entranceSence: String) {
        val map = HashMap<String, Any>()
        if (!orderId.isNullOrBlank()) {
            //如果业务ID不为空，则设置业务ID
            map["orderId"] = orderId
        }
        //默认的场景
        var eventName = EVENT_KEY_FIND_WALK_NAVI
        map["status"] = status
        //根据不同的业务场景，设置不同的事件或页面
        when (entranceSence) {
            "on_trip" -> {
                //行程中
                eventName = EVENT_KEY_DROP_OFF_WALK_NAVI
            }
            "call_wait" -> {
                map["page_id"] = "callwait"
            }
            "order_end" -> {
                //订单结束
                eventName = EVENT_KEY_FINISH_WALK_NAVI
            }
            "wait_pick" -> {
                map["page_id"] = "pickwait"
            }
        }
        // The event is sent once per call, with the map built above.
        Omega.trackEvent(eventName, map)
    }

}
