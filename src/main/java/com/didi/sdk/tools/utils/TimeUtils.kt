/*
 * Static time helpers: the current time as seconds or milliseconds, formatting of epoch
 * milliseconds with SimpleDateFormat patterns, splitting into calendar fields and a same-day check
 * in GMT+08:00. currentSeconds and currentMillis both compare the clock against TIME_THRESHOLD to
 * decide whether to scale by MILLISECOND_SPEC, and formatNow feeds currentMillis into formatTime.
 */
package com.didi.sdk.tools.utils

import timesource.TimeSource
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class TimeUtils {
    companion object {
        /**
         * Values above this are treated as milliseconds and values below it as seconds.
         */
        private const val TIME_THRESHOLD = 100000000000.0
        const val YMD_HMSS = "yyyy-MM-dd HH:mm:ss.SSS"
        const val YMD_HMS = "yyyy-MM-dd HH:mm:ss"
        const val YYMD = "yyyy年MM月dd日"
        const val YMD = "yyyy-MM-dd"
        const val MDHM = "MM月dd日 HH:mm"
        const val MD = "MM月dd日"
        const val MD_OR_HM = "MM/dd HH:mm"
        const val MD_HM = "MM-dd HH:mm"
        const val HM = "HH:mm"
        const val MD_HMS = "MM-dd HH:mm:ss"
        const val MS = "mm分ss秒"
        private const val MILLISECOND_SPEC = 1000

        /**
         * 获取当前秒，区分秒或毫秒
         */
        @JvmStatic
        fun currentSeconds(): Long =
            System.currentTimeMillis().run {
                // For example 1,700,000,000,000 exceeds the threshold and becomes 1,700,000,000.
                if (this > TIME_THRESHOLD) {
                    this / MILLISECOND_SPEC
                } else {
                    this
                }
            }

        /**
         * format by "mm:ss"
         * @param ms millisecond
         */
        @JvmStatic
        fun formatMinuteSecond(ms: Long): String {
            // Hours are discarded: 3,725,000 ms gives minute 3725 / 60 % 60 = 2 and second 3725 %
            // 60 = 5, so "02:05".
            val second = (ms / MILLISECOND_SPEC) % 60
            val minute = (ms / MILLISECOND_SPEC / 60) % 60
            return String.format(Locale.getDefault(), "%02d:%02d", minute, second)
        }

        /**
         * split to day hour minute
         * @param time millisecond
         */
        @JvmStatic
        fun splitDayHourMinute(time: Long): IntArray? {
            val ret = IntArray(3)
            // Uses the device's default time zone, so results can differ from isSameDay's fixed
            // GMT+08:00; the returned array is never null.
            with(Calendar.getInstance()) {
                timeInMillis = time
                ret[0] = get(Calendar.DAY_OF_MONTH)
                ret[1] = get(Calendar.HOUR_OF_DAY)
                ret[2] = get(Calendar.MINUTE)
            }
            return ret
        }

        @JvmStatic
        fun currentTimeString(): String? {
            return "${TimeSource.currentTime()}"
        }

        /**
         * whether both times fall on the same day in GMT+08:00
         *
         * @param millisec1
         * @param millisec2
         */
        @JvmStatic
        fun isSameDay(
            millisec1: Long,
            millisec2: Long
        ): Boolean {
            val calendar1 =
                Calendar.getInstance().apply {
                    // Fixing the zone puts the day boundary at midnight UTC+8 on every device, so
                    // 15:59 and 16:01 UTC on one date count as different days.
                    timeZone = TimeZone.getTimeZone("GMT+08:00")
                    timeInMillis = millisec1
                }
            val calendar2 =
                Calendar.getInstance().apply {
                    timeZone = TimeZone.getTimeZone("GMT+08:00")
                    timeInMillis = millisec2
                }

            return calendar1.get(Calendar.YEAR) == calendar2.get(Calendar.YEAR) && calendar1.get(
                Calendar.DAY_OF_YEAR
            ) == calendar2.get(Calendar.DAY_OF_YEAR)
        }

        /**
         * 根据时间戳格式化时间
         *
         * @param ms     毫秒时间戳
         * @param format 日期格式
         */
        @JvmStatic
        fun formatTime(
            ms: Long,
            format: String?
        ): String? {
            if (TextUtil.isEmpty(format)) {
                return ""
            }
            // A new formatter is built on each call with the default locale and time zone; an
            // invalid pattern makes SimpleDateFormat throw IllegalArgumentException.
            val sdf = SimpleDateFormat(format)
            return sdf.format(Date(ms))
        }

        @JvmStatic
        fun currentMillis(): Long {
            val nowTime = System.currentTimeMillis()
            // Mirror of currentSeconds: a value below the threshold is taken as seconds and
            // multiplied by 1000.
            return if (nowTime < TIME_THRESHOLD) {
                nowTime * MILLISECOND_SPEC
            } else {
                nowTime
            }
        }

        /**
         * @param format format pattern
         */
        @JvmStatic
        fun formatNow(format: String?): String? = formatTime(currentMillis(), format)
    }
}
