/*
 * Supplies, on each invoke, a new thread-safe empty set for record-state listeners.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object RecordStateListenersProvider : () -> MutableSet<AudioRecordStateListener> {

    /**
     * Iterators do not throw on concurrent changes and may or may not show them.
     */
    override operator fun invoke(): MutableSet<AudioRecordStateListener> = Collections.newSetFromMap(ConcurrentHashMap())

}
