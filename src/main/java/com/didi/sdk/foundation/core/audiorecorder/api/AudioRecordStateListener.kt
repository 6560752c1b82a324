/*
 * Called by the recorder once for every state transition, with the new value.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

interface AudioRecordStateListener {

    /**
     * Receives the recorder state: 0 idle, 1 recording, 2 paused.
     */
    fun onAudioRecordStateChanged(state: Int)
}
