/*
 * Relays speech synthesizer events for one task to two optional receivers, a lifecycle callback
 * and a player listener, each tagged with a task id fixed at construction. Start, finish and error
 * reach both, with the lifecycle callback first; progress reaches only the lifecycle callback, and
 * the other events are ignored.
 */
package com.didi.sdk.foundation.tts.engine

import com.didi.speechsynthesizer.SpeechSynthesizer
import com.didi.speechsynthesizer.SpeechSynthesizerListener
import com.didi.speechsynthesizer.publicutility.SpeechError
import ip.TaskLifecycleCallback
import ip.TtsLog

class EngineSpeechListener : SpeechSynthesizerListener{

    /**
     * Fixed per instance, so one listener serves one synthesis task, and every forwarded event
     * carries this id.
     */
    private val taskId  : Int
    private val listener    : TtsPlayer.TtsListener?
    private var lifecycleCallback   : TaskLifecycleCallback? = null

    constructor(taskId: Int,listener: TtsPlayer.TtsListener?,callback: TaskLifecycleCallback?) {
        this.taskId = taskId
        this.listener = listener
        this.lifecycleCallback = callback
    }

    /**
     * Synthesis completion, resume, raw data arrival, pause and work start reach neither receiver.
     */
    override fun onSynthesizeFinish(speechSynthesizer: SpeechSynthesizer) {
    }

    override fun onSpeechResume(speechSynthesizer: SpeechSynthesizer) {
    }

    override fun onNewDataArrive(speechSynthesizer: SpeechSynthesizer, bytes: ByteArray, isFinal: Boolean) {
    }

    override fun onSpeechPause(speechSynthesizer: SpeechSynthesizer) {
    }

    /**
     * Cancellation reaches the lifecycle callback as onStop(taskId), not onDone, and does so before
     * the player listener is told.
     */
    override fun onCancel(speechSynthesizer: SpeechSynthesizer) {
        lifecycleCallback?.onStop(taskId)
        listener?.onError(taskId)
    }

    /**
     * The task is reported done when playback finishes, not when synthesis does.
     */
    override fun onSpeechFinish(speechSynthesizer: SpeechSynthesizer) {
        lifecycleCallback?.onDone(taskId)
        listener?.onDone(taskId)
    }

    override fun onError(speechSynthesizer: SpeechSynthesizer, speechError: SpeechError) {
        TtsLog.d("DSpeechSynthesizer->onError: $taskId~ $speechError")
        lifecycleCallback?.onError(taskId)
        listener?.onError(taskId)
    }

    /**
     * Audio bytes and length pass through unchanged; the player listener never sees progress.
     */
    override fun onSpeechProgressChanged(speechSynthesizer: SpeechSynthesizer, bytes: ByteArray, length: Int) {
        lifecycleCallback?.onProgress(taskId,bytes,length)
    }

    override fun onSpeechStart(speechSynthesizer: SpeechSynthesizer) {
        lifecycleCallback?.onStart(taskId)
        listener?.onStart(taskId)
    }

    override fun onStartWorking(speechSynthesizer: SpeechSynthesizer) {
    }

}
