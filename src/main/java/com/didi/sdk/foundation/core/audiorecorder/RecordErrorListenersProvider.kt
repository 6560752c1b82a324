/*
 * A factory function: each invoke yields a fresh concurrent set for error listeners, with no state
 * shared between calls.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object RecordErrorListenersProvider : () -> MutableSet<AudioRecordErrorListener> {

    /**
     * The set is a key view over a new map.
     */
    override operator fun invoke(): MutableSet<AudioRecordErrorListener> = Collections.newSetFromMap(ConcurrentHashMap())

}
