/*
 * configure must be called first. It stores the record config and builds the app-context and debug
 * suppliers; until then, startRecording reports ERROR_NOT_CONFIGURED. State goes from idle to
 * recording in startRecording and between recording and paused in pause and resume. It returns to
 * idle through finish, which both stop and cancel use. The running time is summed across pauses
 * from startedAt into recordedMillis, and stop gives the total in whole seconds to the duration
 * listeners. Each state change and each error is broadcast to its listener set.
 */
package com.didi.sdk.foundation.core.audiorecorder

import android.Manifest
import android.content.pm.PackageManager
import android.media.MediaRecorder
import android.os.SystemClock
import android.util.Log
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordDurationListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordErrorListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceProvider
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordStateListener
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordUploadListener
import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import java.io.File

/**
 * The recorder behind AudioRecordService (registered in META-INF/services): records the
 * microphone with MediaRecorder into the configured file and tells its listeners of state,
 * duration and errors.
 */
class AudioRecordServiceProviderImpl : AudioRecordServiceProvider {

    companion object {
        const val TAG = "AudioRecordService"
        /**
         * These state values are the ones AudioRecordStateListener documents. The error codes
         * below go to onAudioRecordError.
         */
        const val STATE_IDLE = 0
        const val STATE_RECORDING = 1
        const val STATE_PAUSED = 2
        const val ERROR_NOT_CONFIGURED = 1
        const val ERROR_NO_PERMISSION = 2
        const val ERROR_RECORDER = 3
    }

    private var config: AudioRecordConfig? = null
    private var serviceConfig: AudioRecordServiceConfig? = null
    private var recorder: MediaRecorder? = null
    /**
     * In milliseconds. A value of zero or less sets no limit on the MediaRecorder.
     */
    private var maxDuration = AudioRecordServiceProvider.DEFAULT_DURATION
    /**
     * startedAt marks the start of the current running stretch. recordedMillis holds the stretches
     * already closed by a pause or by finish.
     */
    private var startedAt = 0L
    private var recordedMillis = 0L

    /**
     * Volatile so that isRecording and isMicOn see the latest state from any thread.
     */
    @Volatile
    private var state = STATE_IDLE

    /**
     * Called to get an activity when a permission call is given none.
     */
    private val activitySupplier = ActivitySupplier(this)
    private val stateListeners = RecordStateListenersProvider()
    private val durationListeners = RecordDurationListenersProvider()
    private val errorListeners = RecordErrorListenersProvider()
    private val uploadListeners = AudioUploadListenersProvider()
    private val micPermissionListeners = MicPermissionChangedListenersProvider()
    /**
     * Both suppliers stay null until configure, so before that there is no context for the
     * permission check and logging is off.
     */
    private var appContextSupplier: AppContextSupplier? = null
    private var debuggableSupplier: DebuggableSupplier? = null

    /** The service config handed to configure, or null before it. */
    fun serviceConfig(): AudioRecordServiceConfig? = serviceConfig

    /**
     * A second call replaces the config and rebuilds both suppliers. A recorder already running
     * keeps its old output file.
     */
    override fun configure(config: AudioRecordConfig, serviceConfig: AudioRecordServiceConfig) {
        this.config = config
        this.serviceConfig = serviceConfig
        appContextSupplier = AppContextSupplier(serviceConfig)
        debuggableSupplier = DebuggableSupplier(serviceConfig)
    }

    override fun isInitialized(): Boolean = config != null

    override fun isEnabled(): Boolean = config?.enabled == true

    /**
     * A paused recording counts as recording; only isMicOn tells paused from running.
     */
    override fun isRecording(): Boolean = state != STATE_IDLE

    override fun isMicOn(): Boolean = state == STATE_RECORDING

    /**
     * Read only when the next recording starts; a recorder already running keeps the limit it was
     * given.
     */
    override fun setMaxDuration(millis: Long) {
        maxDuration = millis
    }

    override fun addDurationListener(durationListener: AudioRecordDurationListener) {
        durationListeners.add(durationListener)
    }

    override fun removeDurationListener(durationListener: AudioRecordDurationListener) {
        durationListeners.remove(durationListener)
    }

    override fun addUploadListener(uploadListener: AudioRecordUploadListener) {
        uploadListeners.add(uploadListener)
    }

    override fun removeUploadListener(uploadListener: AudioRecordUploadListener) {
        uploadListeners.remove(uploadListener)
    }

    override fun addErrorListener(errorListener: AudioRecordErrorListener) {
        errorListeners.add(errorListener)
    }

    override fun removeErrorListener(errorListener: AudioRecordErrorListener) {
        errorListeners.remove(errorListener)
    }

    override fun addStateListener(stateListener: AudioRecordStateListener) {
        stateListeners.add(stateListener)
    }

    override fun removeStateListener(stateListener: AudioRecordStateListener) {
        stateListeners.remove(stateListener)
    }

    private fun hasMicPermission(activity: FragmentActivity?): Boolean {
        // Uses the given activity first, then the app context. With neither, it reports the
        // permission as not granted.
        val context = activity ?: appContextSupplier?.invoke() ?: return false
        return ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED
    }

    override fun checkMicPermission(fragmentActivity: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        val granted = hasMicPermission(fragmentActivity ?: activitySupplier())
        callback?.onMicPermissionChecked(granted)
        // The one-off callback and every registered permission listener get the same result.
        micPermissionListeners.forEach { it.onMicPermissionChecked(granted) }
    }

    /** Asks the activity (the given one, else the configured one) for the permission when missing. */
    override fun requestMicPermissionForScene(scene: Int, fragmentActivity: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        val activity = fragmentActivity ?: activitySupplier()
        // Callback and listeners hear the current state before any system dialog appears; the
        // later answer is not delivered here. scene is also used as the request code.
        checkMicPermission(activity, callback)
        if (activity != null && !hasMicPermission(activity)) {
            ActivityCompat.requestPermissions(activity, arrayOf(Manifest.permission.RECORD_AUDIO), scene)
        }
    }

    override fun requestMicPermissionForScene2(scene: Int, fragmentActivity: FragmentActivity?, callback: MicPermissionCheckCallback?) {
        requestMicPermissionForScene(scene, fragmentActivity, callback)
    }

    override fun startRecording() {
        val config = config
        val context = appContextSupplier?.invoke()
        // A missing config, a missing context or a disabled config all give ERROR_NOT_CONFIGURED.
        // This is checked before the running state, so disabling the config makes a start during
        // recording report an error too.
        if (config == null || context == null || !config.enabled) {
            notifyError(ERROR_NOT_CONFIGURED)
            return
        }
        // A start while recording or paused is ignored silently.
        if (state != STATE_IDLE) {
            return
        }
        if (!hasMicPermission(null)) {
            notifyError(ERROR_NO_PERMISSION)
            return
        }
        try {
            val mediaRecorder = MediaRecorder(context)
            // MediaRecorder needs this exact order: source, format, encoder and file, then prepare
            // and start. Otherwise it throws IllegalStateException.
            mediaRecorder.setAudioSource(MediaRecorder.AudioSource.MIC)
            mediaRecorder.setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            mediaRecorder.setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            mediaRecorder.setOutputFile(config.outputPath)
            if (maxDuration > 0) {
                // For example, 60000 limits the recording to one minute. When the limit is
                // reached, the info listener calls stopRecording, which reports the duration as
                // usual.
                mediaRecorder.setMaxDuration(maxDuration.toInt())
                mediaRecorder.setOnInfoListener { _, what, _ ->
                    if (what == MediaRecorder.MEDIA_RECORDER_INFO_MAX_DURATION_REACHED) stopRecording()
                }
            }
            mediaRecorder.prepare()
            mediaRecorder.start()
            // Kept only after start succeeds. A failed start leaves the recorder field null and
            // the state idle.
            recorder = mediaRecorder
        } catch (e: Exception) {
            log("start failed: $e")
            notifyError(ERROR_RECORDER)
            return
        }
        // Clears the tally of the previous recording before the first stretch opens.
        recordedMillis = 0
        startedAt = SystemClock.elapsedRealtime()
        setState(STATE_RECORDING)
    }

    override fun pauseRecording() {
        if (state != STATE_RECORDING) return
        recorder?.pause()
        // Closes the running stretch. For example, starting at 10000 ms and pausing at 14500 ms
        // adds 4500.
        recordedMillis += SystemClock.elapsedRealtime() - startedAt
        setState(STATE_PAUSED)
    }

    override fun resumeRecording() {
        if (state != STATE_PAUSED) return
        recorder?.resume()
        // Opens a new stretch, so time spent paused is never counted.
        startedAt = SystemClock.elapsedRealtime()
        setState(STATE_RECORDING)
    }

    /** Ends the recording and tells the duration listeners its length in seconds. */
    override fun stopRecording() {
        if (!finish()) return
        // Integer division rounds down. For example, 4500 + 3200 = 7700 ms is reported as 7
        // seconds.
        val seconds = (recordedMillis / 1000).toInt()
        durationListeners.forEach { it.onAudioRecordDuration(seconds) }
    }

    /** Ends the recording and deletes its file. */
    override fun cancelRecording() {
        if (!finish()) return
        // The duration listeners are not called, and the result of the delete is ignored.
        config?.let { File(it.outputPath).delete() }
    }

    private fun finish(): Boolean {
        // Returns false when idle, so a second stop or cancel does nothing.
        if (state == STATE_IDLE) return false
        if (state == STATE_RECORDING) {
            // A paused recording has already closed its stretch, so only a running one adds time
            // here.
            recordedMillis += SystemClock.elapsedRealtime() - startedAt
        }
        try {
            // stop throws when no valid data was recorded, for example right after start. The
            // error is reported, and release and the move to idle still happen.
            recorder?.stop()
        } catch (e: RuntimeException) {
            log("stop failed: $e")
            notifyError(ERROR_RECORDER)
        }
        recorder?.release()
        recorder = null
        setState(STATE_IDLE)
        return true
    }

    private fun setState(newState: Int) {
        // The state is set before the listeners run, so a listener that calls isRecording sees the
        // new state.
        state = newState
        log("state $newState")
        stateListeners.forEach { it.onAudioRecordStateChanged(newState) }
    }

    private fun notifyError(code: Int) {
        errorListeners.forEach { it.onAudioRecordError(code) }
    }

    private fun log(msg: String) {
        // Logs only when the debuggable supplier returns true. Before configure it is null, so
        // nothing is logged.
        if (debuggableSupplier?.invoke() == true) {
            Log.d(TAG, msg)
        }
    }
}
