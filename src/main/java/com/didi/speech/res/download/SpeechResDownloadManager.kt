/*
 * Queues each fetch on one worker thread, so fetches run one after another and never overlap. A
 * fetch skips a resource whose file exists, checks the MD5 when one is given, then writes the file
 * and records its path in SpeechResSP. It reports the outcome to Tracker when tracking is on.
 * SpeechResSP.init must have run before the first fetch, because the target path comes from its
 * folder.
 */
package com.didi.speech.res.download

import analytics.SpeechResLogger
import android.content.Context
import com.didi.sdk.business.api.Tracker
import com.didi.speech.res.store.SpeechResSP
import okhttp3.OkHttpClient
import okhttp3.Request
import syrivia.SyriViaConfig
import java.io.File
import java.security.MessageDigest
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * Downloads the speech resources of the remote list, one at a time on a worker thread, into the
 * files SpeechResSP names; a file whose MD5 does not match is thrown away.
 */
class SpeechResDownloadManager private constructor() {

    private val client = OkHttpClient()
    /**
     * The thread is named speech-res and is never shut down here.
     */
    private val worker: ExecutorService = Executors.newSingleThreadExecutor { Thread(it, "speech-res") }

    fun init(context: Context) {
        SpeechResLogger.log("download manager init: ${context.packageName}")
    }

    /** Fetches every listed resource that is missing, when detection is on. */
    fun start() {
        if (!SyriViaConfig.isDetectEnabled()) return
        // download looks each entry up again by type. With a duplicate type the first entry is
        // queued twice, and the second task returns because the file now exists.
        SyriViaConfig.getDownloadList().forEach { download(it.resType) }
    }

    fun download(resType: String) {
        // An unknown type queues nothing.
        val model = SyriViaConfig.getDownloadList().firstOrNull { it.resType == resType } ?: return
        worker.execute { fetch(model) }
    }

    private fun fetch(model: DownloadModel) {
        val target = File(SpeechResSP.instance.defaultPath(model.resType))
        // Checked on the worker after any earlier queued fetch has written its file; an existing
        // file is neither re-verified nor tracked.
        if (target.exists()) return
        val ok = try {
            client.newCall(Request.Builder().url(model.url).build()).execute().use { response ->
                val bytes = response.body()?.bytes()
                if (!response.isSuccessful || bytes == null) {
                    false
                } else if (model.md5.isNotEmpty() && !md5(bytes).equals(model.md5, true)) {
                    SpeechResLogger.error("${model.resType}: md5 mismatch")
                    false
                } else {
                    target.parentFile?.mkdirs()
                    // Written only after every check passes, so a failed or mismatched download
                    // leaves no file and a later start tries again.
                    target.writeBytes(bytes)
                    SpeechResSP.instance.savePath(model.resType, target.path)
                    true
                }
            }
        } catch (e: Exception) {
            SpeechResLogger.error("${model.resType}: download failed $e")
            false
        }
        if (SyriViaConfig.isTrackEnabled()) {
            Tracker.getInstance().trackEvent("tech_speech_res_download", mapOf("res_type" to model.resType, "success" to ok))
        }
    }

    /**
     * Each byte becomes two lower-case hex digits, as byte 10 gives "0a", so a digest is 32
     * characters.
     */
    private fun md5(bytes: ByteArray): String =
        MessageDigest.getInstance("MD5").digest(bytes).joinToString("") { "%02x".format(it) }

    companion object {
        val instance by lazy { SpeechResDownloadManager() }
    }
}
