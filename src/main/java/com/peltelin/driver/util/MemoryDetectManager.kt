/*
 * Sends memory figures as a tracking event on a repeating timer. startPolling arms the timer only
 * when the toggle is enabled and its interval is positive. Each time the timer finishes, it
 * reports and restarts itself until stopPolling clears the shared mTimer field.
 */
package com.peltelin.driver.util

import com.didi.sdk.business.api.AppContext
import com.didi.sdk.business.api.ToggleManager
import com.didi.sdk.business.api.Tracker
import android.os.CountDownTimer

object MemoryDetectManager {

    private val mApolloToggle by lazy {
        ToggleManager.getInstance().get("hhdriver_memory_detect_toggle")
    }

    /**
     * Lazy, so this is read once per process; the default of 60 gives 60000 ms between reports.
     */
    private val mIntervalTime by lazy {
        mApolloToggle.config().getInt("polling_interval_time", 60)
    }

    private var mTimer: CountDownTimer? = null

    @JvmStatic
    fun startPolling() {
        // Cancels any earlier timer so that repeated calls never leave two timers running.
        stopPolling()
        if (mApolloToggle.isEnabled && mIntervalTime > 0) {
            // 开启定时器
            mTimer = object : CountDownTimer(mIntervalTime * 1000L, 1000L) {
                override fun onTick(millisUntilFinished: Long) {

                }

                override fun onFinish() {
                    reportMemory()
                    start()
                }
            }

            mTimer?.start()
        }
    }

    @JvmStatic
    fun stopPolling() {
        mTimer?.cancel()
        mTimer = null
    }

    private fun reportMemory() {
        // consumeMem is divided by 1024, the other two by 1024 * 1024; the page name is null when
        // no activity is current.
        hashMapOf(
            "consume_mem" to MemoryUtil.consumeMem() / 1024.0, // MB, 直接使用的内存
            "avail_mem" to MemoryUtil.availMem() / (1024.0 * 1024), // MB, 剩余可用内存
            "total_mem" to MemoryUtil.totalMem() / (1024.0 * 1024), // MB, 总内存
            "current_page_name" to AppContext.getInstance().currentActivity?.javaClass?.canonicalName
        ).run {
            Tracker.getInstance().trackEvent(
                "tech_hh_app_memory_state_bt",
                this
            )
        }
    }
}
