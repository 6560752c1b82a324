/*
 * Holds the RTT settings; no getter returns its stored field directly, each passes it through
 * Limits.limit or Limits.limitDouble with its own bound. The val properties keep fixed defaults,
 * while the var ones can be reassigned but still go through the same bound on every read.
 */
package com.didiglobal.teemo

import limits.Limits

class RttConfig {

    /**
     * 失败请求的默认RTT
     */
    var failedRequestRTT: Int = 7000
        get() = Limits.limit(1000, field)

    /**
     * 记录rtt的最大缓存数
     */
    val rttMaxCache: Int = 30
        get() = Limits.limit(10, field)

    /**
     * 半衰期
     */
    val rttHalfLife: Int = 15000
        get() = Limits.limit(5000, field)

    /**
     * The only Double setting, read through limitDouble with bound 0.1 on a fixed 1.0.
     */
    val transRTTCoefficient: Double = 1.0
        get() = Limits.limitDouble(0.1, field)

    /**
     * rtt的阈值
     */
    var httpRttThreshold: Int = 500
        get() = Limits.limit(100, field)

    var transRttThreshold: Int = 500
        get() = Limits.limit(100, field)

    /**
     * 超过这个时间则更新
     */
    var updateInterval: Int = 7000
        get() = Limits.limit(1000, field)

    /**
     * 多少个计数则更新
     */
    var updateRttCount: Int = 10
        get() = Limits.limit(5, field)

    /**
     * 超过这个范围则更新
     */
    var updateRttDiff: Int = 10
        get() = Limits.limit(5, field)

    /**
     * 一个请求生命周期内rtt的最大时间范围
     */
    var rttEffectiveTimeMax: Int = 10000
        get() = Limits.limit(1000, field)

    /**
     * 超过这么大的body就不计算rtt了
     */
    var httpRttEffectiveBodySize: Int = 512 * 1024
        get() = Limits.limit(1024, field)
}
