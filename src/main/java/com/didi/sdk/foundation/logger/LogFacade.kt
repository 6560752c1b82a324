/*
 * Provides one process-wide Logger that forwards each call to a wrapped delegate. Callers get it
 * through getInstance, which reads the instance kept by a nested holder object. Because the
 * constructor is private, code outside this class cannot build any other LogFacade. initWithConfig
 * checks that the config has a context and then hands it to the delegate through setConfig. Every
 * logging, flush and config method is a one-line pass-through with its arguments unchanged, so
 * nullable tags, messages and throwables reach the delegate as given, and the facade keeps no
 * state beyond that reference.
 */
package com.didi.sdk.foundation.logger

import com.didi.sdk.business.api.LogConfig
import java.util.Objects

/**
 * Logger that forwards every call to the wrapped [slave] logger.
 */
class LogFacade private constructor(
        private val slave: Logger = DefaultTagLogger()
) : Logger {

    // Holds the lazily created shared instance.
    private object Holder {
        /**
         * Built with the default constructor argument, so the shared facade always wraps a new
         * DefaultTagLogger. The JVM initializes Holder only once, on first access, so every caller
         * of getInstance receives this same object and the delegate never changes for the life of
         * the process.
         */
        val defaultInstance = LogFacade()
    }

    companion object {

        /**
         * JvmStatic emits a static getInstance on LogFacade itself, so Java code can call
         * LogFacade.getInstance() instead of going through the Companion field.
         */
        @JvmStatic
        fun getInstance(): LogFacade {
            // Reading Holder here is what triggers its initialization; loading LogFacade or its
            // companion alone does not create the instance.
            return Holder.defaultInstance
        }
    }

    /**
     * Like every override below, this adds no filtering, formatting or exception handling, so
     * anything the delegate throws reaches the caller unchanged.
     */
    override fun logAssertTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        slave.logAssertTaggedThrowable(tag, msg, throwable)
    }

    /**
     * Passes the config through with no checks of its own; initWithConfig validates the context
     * first and then arrives here.
     */
    override fun setConfig(config: LogConfig) {
        slave.setConfig(config)
    }

    /**
     * The tagged, default and throwable variants map one to one onto the wrapped logger's methods
     * of the same name. A new Logger method needs a matching override here that delegates the
     * same way.
     */
    override fun logDebugTagged(tag: String?, msg: String?) {
        slave.logDebugTagged(tag, msg)
    }

    /**
     * Not part of the Logger interface, so code holding only a Logger reference cannot reach this
     * check and needs the LogFacade type returned by getInstance.
     */
    fun initWithConfig(config: LogConfig) {
        // Throws a NullPointerException with this message when the context is null, before
        // anything is forwarded, so the delegate never receives a context-less config through this
        // route.
        Objects.requireNonNull(config.context, "The context of logger shouldn't be null.")
        // Dispatches through the overridden setConfig rather than calling slave directly, which
        // keeps a single forwarding path for configuration.
        setConfig(config)
    }

    /**
     * Default variants take no tag argument, so the tag that ends up on the record is decided
     * entirely by the delegate.
     */
    override fun logNoticeDefault(msg: String?) {
        slave.logNoticeDefault(msg)
    }

    override fun logDebugDefault(msg: String?) {
        slave.logDebugDefault(msg)
    }

    override fun logInfoTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        slave.logInfoTaggedThrowable(tag, msg, throwable)
    }

    override fun logInfoTagged(tag: String?, msg: String?) {
        slave.logInfoTagged(tag, msg)
    }

    override fun logWarnDefaultThrowable(msg: String?, throwable: Throwable?) {
        slave.logWarnDefaultThrowable(msg, throwable)
    }

    override fun logVerboseDefault(msg: String?) {
        slave.logVerboseDefault(msg)
    }

    /**
     * The facade keeps no buffer of its own, so flushing has an effect only through whatever the
     * delegate does here.
     */
    override fun flush() {
        slave.flush()
    }

    override fun logErrorDefaultThrowable(msg: String?, throwable: Throwable?) {
        slave.logErrorDefaultThrowable(msg, throwable)
    }

    override fun logTraceDefault(msg: String?) {
        slave.logTraceDefault(msg)
    }

    /**
     * The throwable is handed over unchanged, including null; the facade neither unwraps causes
     * nor builds a stack trace.
     */
    override fun logFlagDefaultThrowable(msg: String?, throwable: Throwable?) {
        slave.logFlagDefaultThrowable(msg, throwable)
    }

    override fun logAlertDefault(msg: String?) {
        slave.logAlertDefault(msg)
    }

    override fun logPublishDefault(msg: String?) {
        slave.logPublishDefault(msg)
    }

    override fun logInfoDefault(msg: String?) {
        slave.logInfoDefault(msg)
    }

    override fun logEmergencyTagged(tag: String?, msg: String?) {
        slave.logEmergencyTagged(tag, msg)
    }

    override fun logEmitTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        slave.logEmitTaggedThrowable(tag, msg, throwable)
    }

    override fun logPrintDefaultThrowable(msg: String?, throwable: Throwable?) {
        slave.logPrintDefaultThrowable(msg, throwable)
    }

    override fun logPrintTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        slave.logPrintTaggedThrowable(tag, msg, throwable)
    }

    override fun logReportTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        slave.logReportTaggedThrowable(tag, msg, throwable)
    }

    override fun logPrintTagged(tag: String?, msg: String?) {
        slave.logPrintTagged(tag, msg)
    }

    override fun logEmitDefault(msg: String?) {
        slave.logEmitDefault(msg)
    }

    override fun logReportTagged(tag: String?, msg: String?) {
        slave.logReportTagged(tag, msg)
    }

    override fun logEmitTagged(tag: String?, msg: String?) {
        slave.logEmitTagged(tag, msg)
    }

    override fun logWriteDefault(msg: String?) {
        slave.logWriteDefault(msg)
    }

    override fun logSendTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        slave.logSendTaggedThrowable(tag, msg, throwable)
    }

    override fun logDumpDefaultThrowable(msg: String?, throwable: Throwable?) {
        slave.logDumpDefaultThrowable(msg, throwable)
    }

    override fun logDumpTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        slave.logDumpTaggedThrowable(tag, msg, throwable)
    }

    override fun logSignalDefault(msg: String?) {
        slave.logSignalDefault(msg)
    }

    override fun logSignalTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        slave.logSignalTaggedThrowable(tag, msg, throwable)
    }

    override fun logMarkDefaultThrowable(msg: String?, throwable: Throwable?) {
        slave.logMarkDefaultThrowable(msg, throwable)
    }

    override fun logMarkTagged(tag: String?, msg: String?) {
        slave.logMarkTagged(tag, msg)
    }

    override fun logSignalTagged(tag: String?, msg: String?) {
        slave.logSignalTagged(tag, msg)
    }

    override fun logIssueTagged(tag: String?, msg: String?) {
        slave.logIssueTagged(tag, msg)
    }

    /**
     * Default-throwable variants pair a message with a throwable but no tag. The tag choice rests
     * with the delegate, as in the message-only form.
     */
    override fun logTraceDefaultThrowable(msg: String?, throwable: Throwable?) {
        slave.logTraceDefaultThrowable(msg, throwable)
    }

    override fun logMarkTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        slave.logMarkTaggedThrowable(tag, msg, throwable)
    }

    override fun logReportDefault(msg: String?) {
        slave.logReportDefault(msg)
    }

    override fun logFlagDefault(msg: String?) {
        slave.logFlagDefault(msg)
    }

    override fun logAlarmDefaultThrowable(msg: String?, throwable: Throwable?) {
        slave.logAlarmDefaultThrowable(msg, throwable)
    }

    override fun logPublishDefaultThrowable(msg: String?, throwable: Throwable?) {
        slave.logPublishDefaultThrowable(msg, throwable)
    }

    override fun logSignalDefaultThrowable(msg: String?, throwable: Throwable?) {
        slave.logSignalDefaultThrowable(msg, throwable)
    }

    override fun logPrintDefault(msg: String?) {
        slave.logPrintDefault(msg)
    }

    override fun logEmergencyDefault(msg: String?) {
        slave.logEmergencyDefault(msg)
    }

    override fun logPublishTagged(tag: String?, msg: String?) {
        slave.logPublishTagged(tag, msg)
    }

    /**
     * Since slave is typed as Logger, each call here resolves to the same interface method that
     * this override implements; no level or variant is remapped on the way through.
     */
    override fun logBroadcastTagged(tag: String?, msg: String?) {
        slave.logBroadcastTagged(tag, msg)
    }

    override fun logReportDefaultThrowable(msg: String?, throwable: Throwable?) {
        slave.logReportDefaultThrowable(msg, throwable)
    }

    override fun logEmitDefaultThrowable(msg: String?, throwable: Throwable?) {
        slave.logEmitDefaultThrowable(msg, throwable)
    }

    override fun logPostTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        slave.logPostTaggedThrowable(tag, msg, throwable)
    }

    override fun logVerboseTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        slave.logVerboseTaggedThrowable(tag, msg, throwable)
    }

    override fun logVerboseDefaultThrowable(msg: String?, throwable: Throwable?) {
        slave.logVerboseDefaultThrowable(msg, throwable)
    }

    override fun logWarnDefault(msg: String?) {
        slave.logWarnDefault(msg)
    }

    override fun logIssueDefault(msg: String?) {
        slave.logIssueDefault(msg)
    }

    override fun logSubmitTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        slave.logSubmitTaggedThrowable(tag, msg, throwable)
    }

    override fun logIssueTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        slave.logIssueTaggedThrowable(tag, msg, throwable)
    }

    override fun logTraceTagged(tag: String?, msg: String?) {
        slave.logTraceTagged(tag, msg)
    }

    override fun logTraceTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        slave.logTraceTaggedThrowable(tag, msg, throwable)
    }

    /**
     * Null messages are not replaced with empty strings or placeholders; they reach the delegate
     * exactly as passed.
     */
    override fun logIssueDefaultThrowable(msg: String?, throwable: Throwable?) {
        slave.logIssueDefaultThrowable(msg, throwable)
    }

    override fun logAlarmTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        slave.logAlarmTaggedThrowable(tag, msg, throwable)
    }

    override fun logPublishTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        slave.logPublishTaggedThrowable(tag, msg, throwable)
    }

    override fun logMarkDefault(msg: String?) {
        slave.logMarkDefault(msg)
    }

    override fun logWarnTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        slave.logWarnTaggedThrowable(tag, msg, throwable)
    }

    override fun logAssertDefaultThrowable(msg: String?, throwable: Throwable?) {
        slave.logAssertDefaultThrowable(msg, throwable)
    }

    override fun logInfoDefaultThrowable(msg: String?, throwable: Throwable?) {
        slave.logInfoDefaultThrowable(msg, throwable)
    }

    override fun logAlertTagged(tag: String?, msg: String?) {
        slave.logAlertTagged(tag, msg)
    }

    override fun logAlertDefaultThrowable(msg: String?, throwable: Throwable?) {
        slave.logAlertDefaultThrowable(msg, throwable)
    }

    override fun logVerboseTagged(tag: String?, msg: String?) {
        slave.logVerboseTagged(tag, msg)
    }

    override fun logWarnTagged(tag: String?, msg: String?) {
        slave.logWarnTagged(tag, msg)
    }

    override fun logDebugDefaultThrowable(msg: String?, throwable: Throwable?) {
        slave.logDebugDefaultThrowable(msg, throwable)
    }

    /**
     * Takes the same tag and message parameters as logDebugTagged but forwards to the delegate's
     * logDebugTaggedPair, so the two remain separate entry points whose handling depends on the
     * delegate.
     */
    override fun logDebugTaggedPair(tag: String?, msg: String?) {
        slave.logDebugTaggedPair(tag, msg)
    }

    override fun logErrorDefault(msg: String?) {
        slave.logErrorDefault(msg)
    }

    override fun logEchoTagged(tag: String?, msg: String?) {
        slave.logEchoTagged(tag, msg)
    }

    override fun logErrorTagged(tag: String?, msg: String?) {
        slave.logErrorTagged(tag, msg)
    }

    override fun logDebugTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        slave.logDebugTaggedThrowable(tag, msg, throwable)
    }

    /**
     * The one-letter overloads forward just like the named ones. For d and e, the Kotlin compiler
     * picks between the message-only and tag-plus-message forms by argument count.
     */
    override fun d(msg: String?) {
        slave.d(msg)
    }

    override fun e(msg: String?) {
        slave.e(msg)
    }

    override fun i(tag: String?, msg: String?) {
        slave.i(tag, msg)
    }

    override fun v(tag: String?, msg: String?) {
        slave.v(tag, msg)
    }

    override fun w(tag: String?, msg: String?) {
        slave.w(tag, msg)
    }

    override fun d(tag: String?, msg: String?) {
        slave.d(tag, msg)
    }

    /**
     * The tag-plus-message form of e; like d, it takes two strings, and a call with one argument
     * goes to e(msg) instead.
     */
    override fun e(tag: String?, msg: String?) {
        slave.e(tag, msg)
    }

    /**
     * Differs from i(tag, msg) only in the type of its second parameter, so a Kotlin call such as
     * i("x", null) matches both overloads and fails to compile. Callers must give the null a type,
     * for example null as Throwable?.
     */
    override fun i(msg: String?, throwable: Throwable?) {
        slave.i(msg, throwable)
    }

}
