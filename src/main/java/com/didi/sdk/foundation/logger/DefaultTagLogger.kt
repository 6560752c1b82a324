/*
 * Adapts the Logger interface onto SlaveLogger's three-argument methods, which take a tag, a
 * message and a throwable, and every override here makes exactly one super call. Overrides without
 * a tag parameter supply the literal "default", and overrides without a throwable parameter pass
 * null. Tagged overrides hand the caller's tag through unchanged, so a null tag stays null and is
 * not replaced by "default". The class keeps no state of its own and needs no call order. Which
 * parent method a call lands on is fixed per override, and several names reach a parent method
 * with a different name, so check the super call rather than the override name.
 */
package com.didi.sdk.foundation.logger

import androidx.annotation.RestrictTo

/**
 * Forwards every call to [SlaveLogger]; calls without a tag are logged under the "default" tag.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY)
class DefaultTagLogger : SlaveLogger(), Logger {

    /**
     * Reaches the parent's d rather than its debug, since the parent has both three-argument
     * methods. The logDebug* family goes through d, while d(...) and logAlarm* go through debug.
     */
    override fun logDebugTagged(tag: String?, msg: String?) {
        super.d(tag,msg,null)
    }

    /**
     * A notice call lands on logAlert, so logNoticeDefault("x") and logAlertDefault("x") both
     * produce logAlert("default", "x", null) and cannot be told apart downstream.
     */
    override fun logNoticeDefault(msg: String?) {
        super.logAlert("default",msg,null)
    }

    override fun logDebugDefault(msg: String?) {
        super.d("default",msg,null)
    }

    override fun logInfoTagged(tag: String?, msg: String?) {
        super.info(tag,msg,null)
    }

    /**
     * The throwable is forwarded as given, and a null throwable gives the same parent call as
     * logWarnDefault.
     */
    override fun logWarnDefaultThrowable(msg: String?, throwable: Throwable?) {
        super.warn("default",msg,throwable)
    }

    /**
     * With one argument, the string is the message and the tag is always "default". Here the call
     * goes to debug, not to d as logDebugDefault does.
     */
    override fun d(msg: String?) {
        super.debug("default",msg,null)
    }

    override fun e(msg: String?) {
        super.error("default",msg,null)
    }

    override fun logErrorDefaultThrowable(msg: String?, throwable: Throwable?) {
        super.error("default",msg,throwable)
    }

    override fun logTraceDefault(msg: String?) {
        super.logTrace("default",msg,null)
    }

    override fun logFlagDefaultThrowable(msg: String?, throwable: Throwable?) {
        super.logFlag("default",msg,throwable)
    }

    override fun logAlertDefault(msg: String?) {
        super.logAlert("default",msg,null)
    }

    override fun logPublishDefault(msg: String?) {
        super.logPublish("default",msg,null)
    }

    override fun logInfoDefault(msg: String?) {
        super.info("default",msg,null)
    }

    /**
     * For example, logEmergencyTagged(null, "x") gives logEmergency(null, "x", null), with no
     * fallback to "default".
     */
    override fun logEmergencyTagged(tag: String?, msg: String?) {
        super.logEmergency(tag,msg,null)
    }

    override fun logPrintDefaultThrowable(msg: String?, throwable: Throwable?) {
        super.logPrint("default",msg,throwable)
    }

    override fun logPrintTagged(tag: String?, msg: String?) {
        super.logPrint(tag,msg,null)
    }

    override fun logEmitDefault(msg: String?) {
        super.logEmit("default",msg,null)
    }

    override fun logReportTagged(tag: String?, msg: String?) {
        super.logReport(tag,msg,null)
    }

    override fun logEmitTagged(tag: String?, msg: String?) {
        super.logEmit(tag,msg,null)
    }

    /**
     * Write calls use the verbose level, so logWriteDefault("x") gives the same parent call as
     * logVerboseDefault("x").
     */
    override fun logWriteDefault(msg: String?) {
        super.verbose("default",msg,null)
    }

    /**
     * Dump calls use the warn level, so logDumpDefaultThrowable(m, t) and
     * logWarnDefaultThrowable(m, t) both produce warn("default", m, t).
     */
    override fun logDumpDefaultThrowable(msg: String?, throwable: Throwable?) {
        super.warn("default",msg,throwable)
    }

    override fun logSignalDefault(msg: String?) {
        super.logSignal("default",msg,null)
    }

    override fun logMarkDefaultThrowable(msg: String?, throwable: Throwable?) {
        super.logMark("default",msg,throwable)
    }

    override fun logMarkTagged(tag: String?, msg: String?) {
        super.logMark(tag,msg,null)
    }

    override fun logSignalTagged(tag: String?, msg: String?) {
        super.logSignal(tag,msg,null)
    }

    override fun logIssueTagged(tag: String?, msg: String?) {
        super.logIssue(tag,msg,null)
    }

    override fun logTraceDefaultThrowable(msg: String?, throwable: Throwable?) {
        super.logTrace("default",msg,throwable)
    }

    override fun logReportDefault(msg: String?) {
        super.logReport("default",msg,null)
    }

    override fun logFlagDefault(msg: String?) {
        super.logFlag("default",msg,null)
    }

    /**
     * Alarm calls use the parent's debug method, not d, and keep the throwable.
     */
    override fun logAlarmDefaultThrowable(msg: String?, throwable: Throwable?) {
        super.debug("default",msg,throwable)
    }

    override fun logPublishDefaultThrowable(msg: String?, throwable: Throwable?) {
        super.logPublish("default",msg,throwable)
    }

    override fun logSignalDefaultThrowable(msg: String?, throwable: Throwable?) {
        super.logSignal("default",msg,throwable)
    }

    override fun logPrintDefault(msg: String?) {
        super.logPrint("default",msg,null)
    }

    override fun logEmergencyDefault(msg: String?) {
        super.logEmergency("default",msg,null)
    }

    override fun logPublishTagged(tag: String?, msg: String?) {
        super.logPublish(tag,msg,null)
    }

    override fun logBroadcastTagged(tag: String?, msg: String?) {
        super.logBroadcast(tag,msg,null)
    }

    override fun logReportDefaultThrowable(msg: String?, throwable: Throwable?) {
        super.logReport("default",msg,throwable)
    }

    override fun logEmitDefaultThrowable(msg: String?, throwable: Throwable?) {
        super.logEmit("default",msg,throwable)
    }

    override fun logVerboseDefaultThrowable(msg: String?, throwable: Throwable?) {
        super.verbose("default",msg,throwable)
    }

    override fun logWarnDefault(msg: String?) {
        super.warn("default",msg,null)
    }

    override fun logIssueDefault(msg: String?) {
        super.logIssue("default",msg,null)
    }

    override fun logTraceTagged(tag: String?, msg: String?) {
        super.logTrace(tag,msg,null)
    }

    override fun logIssueDefaultThrowable(msg: String?, throwable: Throwable?) {
        super.logIssue("default",msg,throwable)
    }

    override fun logMarkDefault(msg: String?) {
        super.logMark("default",msg,null)
    }

    /**
     * Assert calls land on logEmergency, the same target as logEmergencyDefault plus the
     * throwable.
     */
    override fun logAssertDefaultThrowable(msg: String?, throwable: Throwable?) {
        super.logEmergency("default",msg,throwable)
    }

    /**
     * This two-string overload treats the first argument as the tag. The i overload at 224 treats
     * its first argument as the message. Because both second parameters are nullable, a Kotlin
     * call such as i("a", null) is ambiguous and needs a typed second argument.
     */
    override fun i(tag: String?, msg: String?) {
        super.info(tag,msg,null)
    }

    override fun logAlertTagged(tag: String?, msg: String?) {
        super.logAlert(tag,msg,null)
    }

    override fun logAlertDefaultThrowable(msg: String?, throwable: Throwable?) {
        super.logAlert("default",msg,throwable)
    }

    override fun v(tag: String?, msg: String?) {
        super.verbose(tag,msg,null)
    }

    override fun w(tag: String?, msg: String?) {
        super.warn(tag,msg,null)
    }

    override fun logDebugDefaultThrowable(msg: String?, throwable: Throwable?) {
        super.d("default",msg,throwable)
    }

    /**
     * Here the parent's debug is used, so d("net", "x") becomes debug("net", "x", null), while
     * logDebugTagged("net", "x") becomes d("net", "x", null).
     */
    override fun d(tag: String?, msg: String?) {
        super.debug(tag,msg,null)
    }

    override fun e(tag: String?, msg: String?) {
        super.error(tag,msg,null)
    }

    /**
     * The first argument here is the message and the tag is fixed to "default". The call goes to
     * logBroadcast rather than info, so i("x", t) gives logBroadcast("default", "x", t).
     */
    override fun i(msg: String?, throwable: Throwable?) {
        super.logBroadcast("default",msg,throwable)
    }

    override fun logAssertTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        super.logEmergency(tag,msg,throwable)
    }

    override fun logInfoTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        super.info(tag,msg,throwable)
    }

    override fun logVerboseDefault(msg: String?) {
        super.verbose("default",msg,null)
    }

    override fun logEmitTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        super.logEmit(tag,msg,throwable)
    }

    override fun logPrintTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        super.logPrint(tag,msg,throwable)
    }

    override fun logReportTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        super.logReport(tag,msg,throwable)
    }

    /**
     * Send calls reach logEmit, the same parent call as logEmitTaggedThrowable.
     */
    override fun logSendTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        super.logEmit(tag,msg,throwable)
    }

    /**
     * Dump calls with a tag also use warn, matching logWarnTaggedThrowable and
     * logSubmitTaggedThrowable.
     */
    override fun logDumpTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        super.warn(tag,msg,throwable)
    }

    override fun logSignalTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        super.logSignal(tag,msg,throwable)
    }

    override fun logMarkTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        super.logMark(tag,msg,throwable)
    }

    /**
     * Post calls reach logReport, the same parent call as logReportTaggedThrowable.
     */
    override fun logPostTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        super.logReport(tag,msg,throwable)
    }

    override fun logVerboseTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        super.verbose(tag,msg,throwable)
    }

    /**
     * Submit calls use the warn level with the caller's tag and throwable.
     */
    override fun logSubmitTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        super.warn(tag,msg,throwable)
    }

    override fun logIssueTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        super.logIssue(tag,msg,throwable)
    }

    override fun logTraceTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        super.logTrace(tag,msg,throwable)
    }

    /**
     * Tagged alarm calls also go to debug, so the alarm family never reaches the parent's d.
     */
    override fun logAlarmTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        super.debug(tag,msg,throwable)
    }

    override fun logPublishTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        super.logPublish(tag,msg,throwable)
    }

    override fun logWarnTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        super.warn(tag,msg,throwable)
    }

    override fun logInfoDefaultThrowable(msg: String?, throwable: Throwable?) {
        super.info("default",msg,throwable)
    }

    override fun logVerboseTagged(tag: String?, msg: String?) {
        super.verbose(tag,msg,null)
    }

    override fun logWarnTagged(tag: String?, msg: String?) {
        super.warn(tag,msg,null)
    }

    /**
     * Produces the same parent call as logDebugTagged, d(tag, msg, null), so the two can be used
     * interchangeably.
     */
    override fun logDebugTaggedPair(tag: String?, msg: String?) {
        super.d(tag,msg,null)
    }

    override fun logErrorDefault(msg: String?) {
        super.error("default",msg,null)
    }

    /**
     * Echo calls land on logEmergency, identical to logEmergencyTagged with a null throwable.
     */
    override fun logEchoTagged(tag: String?, msg: String?) {
        super.logEmergency(tag,msg,null)
    }

    override fun logErrorTagged(tag: String?, msg: String?) {
        super.error(tag,msg,null)
    }

    /**
     * This is the only tagged debug override that carries a throwable, and it uses d like the rest
     * of the logDebug* family.
     */
    override fun logDebugTaggedThrowable(tag: String?, msg: String?, throwable: Throwable?) {
        super.d(tag,msg,throwable)
    }

}
