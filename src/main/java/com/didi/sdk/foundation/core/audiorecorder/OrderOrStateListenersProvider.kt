/*
 * A factory function that gives each caller its own empty set for order-state listeners, safe for
 * concurrent add, remove and iteration.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal
object OrderOrStateListenersProvider
    : () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener> {

    // No state lives in the object itself, so every call returns an independent, empty set.
    override operator fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager.OrderOrStateChangedListener> = Collections.newSetFromMap(ConcurrentHashMap())

}
