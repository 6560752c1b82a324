/*
 * Writes debug lines under the tag TtsLog. d takes any text, and the lifecycle callbacks log each
 * task's start, done, error and stop.
 */
package ip

import android.util.Log

/**
 * TTS log; as the lifecycle listener of the TTS player it logs each task's steps.
 */
object TtsLog : TaskLifecycleCallback {
    private const val TAG = "TtsLog"

    @JvmStatic
    fun d(msg: String) {
        Log.d(TAG, msg)
    }

    override fun onStart(taskId: Int) = d("task $taskId start")

    override fun onDone(taskId: Int) = d("task $taskId done")

    override fun onError(taskId: Int) = d("task $taskId error")

    override fun onStop(taskId: Int) = d("task $taskId stop")

    /**
     * Progress is not logged, so the audio bytes never reach the log.
     */
    override fun onProgress(taskId: Int, bytes: ByteArray, length: Int) = Unit
}
