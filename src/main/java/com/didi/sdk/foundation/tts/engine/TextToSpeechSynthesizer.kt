/*
 * Wraps one SpeechSynthesizer and records each task's status in a map keyed by task id. Engine
 * events arrive through statusTracker, which writes the status and then forwards the event to the
 * listener the player set. speak attaches a fresh engine listener for the task id before handing
 * over the text.
 */
package com.didi.sdk.foundation.tts.engine

import android.content.Context
import com.didi.speechsynthesizer.SpeechSynthesizer
import ip.TaskLifecycleCallback
import java.util.concurrent.ConcurrentHashMap

/**
 * Speaks texts on the speech engine, one task id per text, and keeps each task's status.
 */
class TextToSpeechSynthesizer(context: Context) {

    companion object {
        const val STATUS_NONE = 0
        const val STATUS_SPEAKING = 1
        const val STATUS_DONE = 2
        const val STATUS_ERROR = 3
        const val STATUS_STOPPED = 4
    }

    private val engine = SpeechSynthesizer(context)
    /**
     * Entries are never removed, so a finished task's last status stays readable.
     */
    private val statuses = ConcurrentHashMap<Int, Int>()
    /**
     * Null until set; while null, events only update statuses.
     */
    private var lifecycleListener: TaskLifecycleCallback? = null

    /** Keeps the statuses, then hands each event on to the listener set by the player. */
    private val statusTracker = object : TaskLifecycleCallback {
        override fun onStart(taskId: Int) {
            statuses[taskId] = STATUS_SPEAKING
            lifecycleListener?.onStart(taskId)
        }

        override fun onDone(taskId: Int) {
            statuses[taskId] = STATUS_DONE
            lifecycleListener?.onDone(taskId)
        }

        override fun onError(taskId: Int) {
            statuses[taskId] = STATUS_ERROR
            lifecycleListener?.onError(taskId)
        }

        override fun onStop(taskId: Int) {
            statuses[taskId] = STATUS_STOPPED
            lifecycleListener?.onStop(taskId)
        }

        override fun onProgress(taskId: Int, bytes: ByteArray, length: Int) {
            // Progress leaves the status as it is.
            lifecycleListener?.onProgress(taskId, bytes, length)
        }
    }

    fun setLifecycleListener(listener: TaskLifecycleCallback?) {
        lifecycleListener = listener
    }

    fun speak(text: String, taskId: Int, listener: TtsPlayer.TtsListener): Boolean {
        engine.setSpeechSynthesizerListener(EngineSpeechListener(taskId, listener, statusTracker))
        // True only when the engine's speak returns 0; any other code gives false.
        return engine.speak(text) == 0
    }

    fun stop() {
        engine.cancel()
    }

    /**
     * A task id with no event yet reads STATUS_NONE.
     */
    fun queryStatus(taskId: Int): Int = statuses[taskId] ?: STATUS_NONE
}
