/*
 * Starts recording per serving type only when VoiceCollectGate does not defer it.
 */
package com.peltelin.driver.app.third.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordService

/**
 * Starts the trip recording for a serving type, unless the voice-collect gate defers it.
 */
object AudioRecordServingCacheManager {

    @JvmStatic
    fun startRecord(type: String) {
        // A deferred start returns silently, with no log line.
        if (VoiceCollectGate.shouldDelayRecord(type)) {
            return
        }
        AudioRecorderLog.log("AudioRecordServingCacheManager -> startRecord: $type")
        AudioRecordService.getInstance().startRecording()
    }
}
