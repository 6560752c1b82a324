/*
 * init fetches the source and arms the task. recognize then reads one block synchronously on the
 * calling thread and reports it. release disarms the task and drops the source.
 */
package com.peltelin.driver.order_serving.voiceassistant.task

import com.peltelin.driver.order_serving.voiceassistant.VoiceAssistantHelper
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource

/**
 * Takes recognizeTime ms of voice from the assistant's audio source for each request and hands it
 * to the callback, while the task is initialised, not released and wants callbacks.
 */
class AssistantRecognizeTask(private val callback: IAssistantRecognizeCallback) : IAssistantRecognizeTask {

    companion object {
        /**
         * 16000 samples a second times 2 bytes is 32 bytes per millisecond, so recognizeTime 500
         * gives a 16000-byte buffer.
         */
        const val BYTES_PER_MS = 32
        const val ERROR_NO_SOURCE = 1
        const val ERROR_READ = 2
    }

    private var source: IVoiceDataSource? = null
    private var initialized = false
    private var needCallback = true

    override fun init(): IAssistantRecognizeTask {
        source = VoiceAssistantHelper.getVoiceDataSource()
        initialized = true
        return this
    }

    override fun setNeedCallback(needCallback: Boolean) {
        this.needCallback = needCallback
    }

    override fun release() {
        initialized = false
        source = null
    }

    override fun recognize(timestamp: Long, processId: String?, priority: Int, recognizeTime: Int, robotId: Int, recognitionList: List<String?>?) {
        // Before init or after release the call returns silently, with no error callback.
        if (!initialized) return
        val source = source
        if (source == null) {
            if (needCallback) callback.onRecognizeError(processId, ERROR_NO_SOURCE)
            return
        }
        val audio = ByteArray(recognizeTime * BYTES_PER_MS)
        // The read happens even when no callback is wanted, so the audio is consumed either way.
        val read = source.read(audio)
        if (!needCallback) return
        if (read < 0) {
            callback.onRecognizeError(processId, ERROR_READ)
        } else {
            // Trims the buffer to what was read: 16000 bytes with 12000 read hands on 12000, and a
            // read of 0 hands on an empty array.
            callback.onRecognizeResult(processId, audio.copyOf(read))
        }
    }
}
