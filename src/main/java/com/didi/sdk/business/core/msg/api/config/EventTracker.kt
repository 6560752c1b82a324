/*
 * Routes tracking events to one replaceable delegate held in a process-wide singleton.
 */
package com.didi.sdk.business.core.msg.api.config

object EventTracker {
    var trackDelegate: TrackDelegate? = null

    fun track(name: String, params: MutableMap<String, Any?>?) {
        // Without a delegate, the event is dropped and no error is raised.
        trackDelegate?.track(name, params)
    }

    interface TrackDelegate {
        /**
         * 埋点采集协议
         * @param name 事件key
         * @param params 事件param参数
         */
        fun track(name: String, params: MutableMap<String, Any?>?)
    }
}
