/*
 * Each invoke returns a separate concurrent set for TTS listeners, so callers never share one.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal
object TtsListenersProvider
    : () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener> {

    // The set is built from a new ConcurrentHashMap, which gives thread-safe adds, removes and
    // weakly consistent iteration.
    override operator fun invoke() : MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.TtsService.TtsListener> {
        return Collections.newSetFromMap(ConcurrentHashMap());
    }

}
