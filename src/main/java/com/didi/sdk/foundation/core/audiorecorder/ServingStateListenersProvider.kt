/*
 * A factory function that returns a new empty set for serving-state listeners on each invoke, so
 * threads can register and unregister concurrently.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal
object ServingStateListenersProvider
    : () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener> {

    // Null listeners throw NullPointerException, and duplicates are kept once.
    override operator fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.TravelServingStateChangedListener> = Collections.newSetFromMap(ConcurrentHashMap())

}
