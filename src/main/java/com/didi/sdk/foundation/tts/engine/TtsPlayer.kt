/*
 * Routes speak, stop and status calls to one lazily created TextToSpeechSynthesizer and keeps a
 * lifecycle callback that is passed to the synthesizer now or when it is created; setContext must
 * run before the first speak, which reads the lateinit context.
 */
package com.didi.sdk.foundation.tts.engine

import android.content.Context
import ip.TaskLifecycleCallback

object TtsPlayer {

    internal lateinit var context: Context

    interface TtsListener {

        fun onStart(id: Int)

        fun onDone(id: Int)

        fun onError(id: Int)
    }

    internal var synthesizer: TextToSpeechSynthesizer? = null
    internal var listener: TaskLifecycleCallback? = null

    @Synchronized
    fun setContext(context: Context) {
        // Keeping the application context avoids holding a shorter-lived one in this singleton.
        this.context = context.applicationContext
    }

    fun setListener(listener: TaskLifecycleCallback?) {
        TtsPlayer.listener = listener
        synthesizer?.setLifecycleListener(listener)
    }

    /**
     * Yields null when no synthesizer exists yet or the call throws.
     */
    fun stop(): Unit? = runCatching { synthesizer?.stop() }.getOrNull()

    fun queryStatus(taskId: Int): Int? = runCatching { synthesizer?.queryStatus(taskId) }.getOrNull()

    fun speak(text: String, taskId: Int, listener: TtsListener): Boolean {
        // The synthesizer is created lazily on the first request
        val engine = synthesizer ?: TextToSpeechSynthesizer(context).also {
            it.setLifecycleListener(TtsPlayer.listener)
            synthesizer = it
        }
        return engine.speak(text, taskId, listener)
    }
}
