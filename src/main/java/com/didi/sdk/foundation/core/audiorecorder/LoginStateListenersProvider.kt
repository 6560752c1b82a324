/*
 * Acts as a factory function that returns a fresh concurrent set for login-state listeners on each
 * invoke, so separate calls never share a set.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal
object LoginStateListenersProvider
    : () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener> {

    // A null element is rejected here with NullPointerException, because ConcurrentHashMap does
    // not allow null keys.
    override operator fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizPassportManager.LoginStateChangedListener> = Collections.newSetFromMap(ConcurrentHashMap())

}
