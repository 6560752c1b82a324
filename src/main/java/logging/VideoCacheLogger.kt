/*
 * Sends every TaggedLogger call to PoiLog under one tag that is fixed at construction, so all
 * messages from an instance share that tag. Debug calls go to logDebug, error calls go to
 * logError, and the other calls go to logInfo. Placeholder methods fill "{}" before logging.
 */
package logging

import poi.sdk.PoiLog
import java.util.Date

class VideoCacheLogger(tag: String) : TaggedLogger {

    // 设置 TAG
    private var logTag = "视频缓存-$tag"

    companion object {
        // 按标签创建日志记录器
        @JvmStatic
        fun forTag(tag: String): VideoCacheLogger {
            return VideoCacheLogger(tag)
        }
    }

    override fun debug(msg: String) {
        PoiLog.logDebug(logTag, msg)
    }

    override fun logWithArg(msg: String, arg: String) {
        // Every "{}" in msg is replaced with arg, not just the first one.
        PoiLog.logInfo(logTag, msg.replace("{}", arg))
    }

    override fun log(msg: String) {
        PoiLog.logInfo(logTag, msg)
    }

    override fun logError(msg: String, e: Exception) {
        PoiLog.logError(logTag, "$msg Exception:$e", null, false)
    }

    /**
     * Unlike logError, this logs the exception at info level.
     */
    override fun logException(msg: String, e: Exception) {
        PoiLog.logInfo(logTag, "$msg Exception:$e")
    }

    override fun logThrowable(msg: String, e: Throwable) {
        PoiLog.logError(logTag, "$msg Throwable:$e", null, false)
    }

    /**
     * Only the first two "{}" are filled, first with the date and then with the path, so "saved {}
     * to {}" becomes "saved <date> to <path>"; any later "{}" stays as it is.
     */
    override fun logWithDate(msg: String, date: Date, path: String) {
        PoiLog.logInfo(logTag, msg.replaceFirst("{}", date.toString()).replaceFirst("{}", path))
    }

    override fun error(msg: String) {
        PoiLog.logError(logTag, msg, null, false)
    }

    override fun info(msg: String) {
        PoiLog.logInfo(logTag, msg)
    }

}
