/*
 * Acts as a factory function: every invoke builds a new, empty set for upload listeners.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object AudioUploadListenersProvider : () -> MutableSet<AudioRecordUploadListener> {

    /**
     * Backed by ConcurrentHashMap, so threads can add and remove listeners at the same time.
     */
    override operator fun invoke(): MutableSet<AudioRecordUploadListener> = Collections.newSetFromMap(ConcurrentHashMap())

}
