/*
 * Static entry points for voice recognition tasks. createTask builds a task bound to a callback
 * and initializes it. recognize passes a request to that task, setTaskNeedCallback switches
 * callback delivery, and releaseTask ends the task. Every helper except createTask does nothing
 * when given a null task. getVoiceDataSource hands out the shared audio source.
 */
package com.peltelin.driver.order_serving.voiceassistant

import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeCallback
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IAssistantRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IRecognizeTask
import com.peltelin.driver.order_serving.voiceassistant.interfaces.IVoiceDataSource
import com.peltelin.driver.order_serving.voiceassistant.task.AssistantRecognizeTask

object VoiceAssistantHelper {

    const val TAG = "VoiceAssistantHelper -> "

    fun getVoiceDataSource(): IVoiceDataSource? {
        // May return null, because the value comes straight from the shared DefaultAudioSource
        // instance.
        return DefaultAudioSource.instance.getAudioSource()
    }

    fun recognize(
        task: IAssistantRecognizeTask?,
        timestamp: Long,
        processId: String?,
        priority: Int,
        recognizeTime: Int,
        robotId: Int,
        recognitionList: List<String?>?
    ) {
        task?.recognize(
            timestamp,
            processId,
            priority,
            recognizeTime,
            robotId,
            recognitionList
        )
    }

    fun releaseTask(task: IRecognizeTask?) {
        task?.release()
    }

    fun createTask(callback: IAssistantRecognizeCallback): IAssistantRecognizeTask {
        // init() runs here, so callers receive a task that is already initialized and should not
        // call init again.
        return AssistantRecognizeTask(callback).init()
    }

    fun setTaskNeedCallback(task: IRecognizeTask?, needCallback: Boolean) {
        task?.setNeedCallback(needCallback)
    }
}
