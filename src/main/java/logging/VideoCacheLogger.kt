package logging

import poi.sdk.Log2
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
        Log2.debug(logTag, msg)
    }

    override fun logWithArg(msg: String, add: String) {
        // Every "{}" in msg is replaced with add, not just the first one.
        Log2.log(logTag, msg.replace("{}", add))
    }

    override fun log(msg: String) {
        Log2.log(logTag, msg)
    }

    override fun logError(msg: String, e: Exception) {
        Log2.error(logTag, "$msg Exception:$e")
    }

    override fun logException(msg: String, e: Exception) {
        // Same text as logError, but logged at the normal level rather than as an error.
        Log2.log(logTag, "$msg Exception:$e")
    }

    override fun logThrowable(msg: String, e: Throwable) {
        Log2.error(logTag, "$msg Throwable:$e")
    }

    override fun logWithDate(msg: String, date: Date, path: String) {
        // Placeholders fill in order, date first and then path. For example, "saved {} to {}"
        // becomes "saved <date> to <path>".
        Log2.log(logTag, msg.replaceFirst("{}", date.toString()).replaceFirst("{}", path))
    }

    override fun error(msg: String) {
        Log2.error(logTag, msg)
    }

    override fun info(msg: String) {
        Log2.info(logTag, msg)
    }

}
