/*
 * Queues blocks while recording is true, and runs them in queue order on the thread that sets
 * recording to false.
 */
package jalnovel

import java.util.concurrent.ConcurrentLinkedQueue

/**
 * Whether the jalnovel collection is recording audio; blocks waiting for its end run once it
 * stops.
 */
object JalnovelAudioState {

    @Volatile
    private var recording = false

    private val waiting = ConcurrentLinkedQueue<() -> Unit>()

    @JvmStatic
    fun isRecording(): Boolean = recording

    @JvmStatic
    fun setRecording(recording: Boolean) {
        this.recording = recording
        // Checks the flag again on each turn, so a block that sets recording back to true stops
        // the drain and leaves the rest queued.
        while (!this.recording) {
            val block = waiting.poll() ?: break
            block()
        }
    }

    /** Runs block at once when nothing is recording, else when the recording stops. */
    @JvmStatic
    fun runWhenFinished(block: () -> Unit) {
        if (recording) {
            waiting.add(block)
        } else {
            block()
        }
    }
}
