/*
 * Each invoke creates a new empty set for duration listeners, backed by ConcurrentHashMap so
 * threads can change it concurrently.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object RecordDurationListenersProvider : () -> MutableSet<AudioRecordDurationListener> {

    /**
     * A duplicate listener is stored only once, and a null one throws.
     */
    override operator fun invoke(): MutableSet<AudioRecordDurationListener> = Collections.newSetFromMap(ConcurrentHashMap())

}
