/*
 * Holds one process-wide Logger that log() forwards messages and throwables to, while verbose()
 * goes through LogEvent instead. Until a setter runs, or after setLoggerDirect(null), log() drops
 * messages silently.
 */
package app.log2

import android.util.Log
import com.didichuxing.pkg.download.debug.DebugProperties
import com.didichuxing.pkg.download.log.Logger

object DownloadLog {
    const val TAG = "PkgDowloadLog"

    private var logger: Logger? = null

    fun getLogger(): Logger? = logger

    fun setLogger(logger: Logger?) {
        // A null argument falls back to DefaultLogger, so log() always has a receiver after this
        // call.
        DownloadLog.logger = logger ?: DefaultLogger()
    }

    fun setLoggerDirect(logger: Logger?) {
        DownloadLog.logger = logger
    }

    fun verbose(msg: String) {
        LogEvent.LogEventBuilder(Log.VERBOSE).add("log",msg).log()
    }

    fun log(msg: String, e: Throwable? = null) {
        logger?.log(msg, e)
    }



    class DefaultLogger : Logger {
        // Output is disabled; only the debug flag is queried.
        override fun log(msg: String, e: Throwable?) {
            if (e != null) {
                DebugProperties.isApkInDebug()
            }else {
                DebugProperties.isApkInDebug()
            }
        }
    }

}
