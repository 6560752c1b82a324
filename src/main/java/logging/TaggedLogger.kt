/*
 * Declares only the logging contract. Implementations supply the tag, and the variants add an
 * argument, an exception, or a date and path to the text.
 */
package logging

import java.util.Date

/**
 * A logger bound to one tag; "{}" in a message stands for an argument.
 */
interface TaggedLogger {
    fun debug(msg: String)
    fun log(msg: String)
    fun logWithArg(msg: String, arg: String)
    fun logError(msg: String, e: Exception)
    fun logException(msg: String, e: Exception)
    fun logThrowable(msg: String, e: Throwable)
    fun logWithDate(msg: String, date: Date, path: String)
    fun error(msg: String)
    fun info(msg: String)
}
