/*
 * Every level method goes through write, which prints to logcat at once and also buffers a
 * "LABEL/tag: message" line. flush drains that buffer into logs/DEFAULT_LOG_FILE.log under the
 * config context's files dir. Without setConfig, or with a null context, flush returns early and
 * the lines stay buffered.
 */
package com.didi.sdk.foundation.logger

import android.util.Log
import com.didi.sdk.business.api.LogConfig
import java.io.File

/**
 * Writes each line to the Android log at its level and keeps it until [flush] appends the kept
 * lines to the log file in the configured context's files dir.
 */
open class SlaveLogger {

    private var config: LogConfig? = null
    /**
     * Shared by every writer thread and guarded by its own monitor in write and flush.
     */
    private val pending = StringBuilder()

    fun setConfig(config: LogConfig) {
        this.config = config
    }

    fun flush() {
        val context = config?.context ?: return
        // The buffer is copied and cleared under one lock, so lines written during the file append
        // go to the next flush. If the append throws, the drained lines are lost.
        val text = synchronized(pending) { pending.toString().also { pending.setLength(0) } }
        val dir = File(context.filesDir, "logs")
        // Creates the logs dir on the first flush; it does nothing later.
        dir.mkdirs()
        File(dir, "$DEFAULT_LOG_FILE.log").appendText(text)
    }

    private fun write(priority: Int, level: String, tag: String?, msg: String?, throwable: Throwable?) {
        // A null msg prints as "null". With a throwable, its stack trace follows on new lines.
        val line = if (throwable == null) msg.toString() else msg + "\n" + Log.getStackTraceString(throwable)
        // A null tag becomes the string "null" for logcat.
        Log.println(priority, tag.toString(), line)
        // The buffered line carries the label, which can differ from the logcat priority. For
        // example, logAlert prints at ERROR but buffers "ALERT/tag: msg".
        synchronized(pending) { pending.append(level).append('/').append(tag).append(": ").append(line).append('\n') }
    }

    /**
     * d and debug are the same. Each group below shares a logcat priority and differs only in its
     * buffered label.
     */
    fun d(tag: String?, msg: String?, throwable: Throwable?) = write(Log.DEBUG, "D", tag, msg, throwable)

    fun debug(tag: String?, msg: String?, throwable: Throwable?) = write(Log.DEBUG, "D", tag, msg, throwable)

    fun verbose(tag: String?, msg: String?, throwable: Throwable?) = write(Log.VERBOSE, "V", tag, msg, throwable)

    fun logTrace(tag: String?, msg: String?, throwable: Throwable?) = write(Log.VERBOSE, "T", tag, msg, throwable)

    fun info(tag: String?, msg: String?, throwable: Throwable?) = write(Log.INFO, "I", tag, msg, throwable)

    fun logFlag(tag: String?, msg: String?, throwable: Throwable?) = write(Log.INFO, "FLAG", tag, msg, throwable)

    fun logMark(tag: String?, msg: String?, throwable: Throwable?) = write(Log.INFO, "MARK", tag, msg, throwable)

    fun logSignal(tag: String?, msg: String?, throwable: Throwable?) = write(Log.INFO, "SIGNAL", tag, msg, throwable)

    fun logPrint(tag: String?, msg: String?, throwable: Throwable?) = write(Log.INFO, "PRINT", tag, msg, throwable)

    fun logEmit(tag: String?, msg: String?, throwable: Throwable?) = write(Log.INFO, "EMIT", tag, msg, throwable)

    fun logReport(tag: String?, msg: String?, throwable: Throwable?) = write(Log.INFO, "REPORT", tag, msg, throwable)

    fun logPublish(tag: String?, msg: String?, throwable: Throwable?) = write(Log.INFO, "PUBLISH", tag, msg, throwable)

    fun logBroadcast(tag: String?, msg: String?, throwable: Throwable?) = write(Log.INFO, "BROADCAST", tag, msg, throwable)

    fun warn(tag: String?, msg: String?, throwable: Throwable?) = write(Log.WARN, "W", tag, msg, throwable)

    fun logIssue(tag: String?, msg: String?, throwable: Throwable?) = write(Log.WARN, "ISSUE", tag, msg, throwable)

    fun error(tag: String?, msg: String?, throwable: Throwable?) = write(Log.ERROR, "E", tag, msg, throwable)

    fun logAlert(tag: String?, msg: String?, throwable: Throwable?) = write(Log.ERROR, "ALERT", tag, msg, throwable)

    /**
     * ASSERT is logcat's highest priority, above ERROR.
     */
    fun logEmergency(tag: String?, msg: String?, throwable: Throwable?) = write(Log.ASSERT, "EMERGENCY", tag, msg, throwable)
}
