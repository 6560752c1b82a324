/*
 * Callbacks a TTS player raises per task id; onProgress carries a buffer together with its valid
 * length.
 */
package ip

/**
 * Lifecycle of one TTS task, keyed by its task id.
 */
interface TaskLifecycleCallback {
    fun onStart(taskId: Int)

    fun onDone(taskId: Int)

    fun onError(taskId: Int)

    fun onStop(taskId: Int)

    fun onProgress(taskId: Int, bytes: ByteArray, length: Int)
}
