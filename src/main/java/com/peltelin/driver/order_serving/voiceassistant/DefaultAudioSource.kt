/*
 * A process-wide instance turns the microphone into an IVoiceDataSource. Each getAudioSource call
 * checks the record permission, opens a new AudioRecord for voice recognition and wraps it.
 */
package com.peltelin.driver.order_serving.voiceassistant

import android.Manifest
import android.content.pm.PackageManager
import android.media.AudioFormat
import android.media.AudioRecord
import android.media.MediaRecorder
import androidx.core.content.ContextCompat
import com.didi.sdk.business.api.AppContext
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource

/**
 * The microphone as the voice assistant's audio source.
 */
class DefaultAudioSource private constructor() {

    companion object {
        /**
         * With 16-bit mono samples this rate gives 32000 bytes a second, the figure
         * AssistantRecognizeTask's BYTES_PER_MS is based on.
         */
        const val SAMPLE_RATE = 16000

        @JvmStatic
        val instance = DefaultAudioSource()
    }

    /** A source over the microphone, or null without the permission to record. */
    fun getAudioSource(): IVoiceDataSource? {
        val context = AppContext.getInstance().appContext
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) != PackageManager.PERMISSION_GRANTED) {
            return null
        }
        val record = AudioRecord(
            MediaRecorder.AudioSource.VOICE_RECOGNITION, SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO,
            AudioFormat.ENCODING_PCM_16BIT,
            AudioRecord.getMinBufferSize(SAMPLE_RATE, AudioFormat.CHANNEL_IN_MONO, AudioFormat.ENCODING_PCM_16BIT)
        )
        return object : IVoiceDataSource {
            override fun read(buffer: ByteArray): Int {
                // Recording starts on the first read rather than when the source is made, and a
                // read after recording has stopped starts it again.
                if (record.recordingState != AudioRecord.RECORDSTATE_RECORDING) {
                    record.startRecording()
                }
                // Returns the byte count or AudioRecord's negative error code, as the
                // IVoiceDataSource contract expects. In the default blocking mode, the read waits
                // until the buffer is filled.
                return record.read(buffer, 0, buffer.size)
            }
        }
    }
}
