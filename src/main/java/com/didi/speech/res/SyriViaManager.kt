/*
 * Gives access to speech resources: init turns on logging, sets up the preference store and
 * download manager, and starts the downloader. The load methods then read the stored resource
 * record and request a download when its file is missing. Call init before loading.
 */
package com.didi.speech.res

import android.content.Context
import analytics.SpeechResLogger
import com.didi.speech.res.download.SpeechResDownloadManager
import com.didi.speech.res.store.AssistantRes
import com.didi.speech.res.store.SpeechResSP
import com.didi.speech.res.store.TTSRes
import java.io.File

class SyriViaManager private constructor() {

    private lateinit var appContext: Context

    fun init(context: Context) {

        appContext = context.applicationContext

        // Logging is switched on before the first log call below.
        SpeechResLogger.enabled = true

        SpeechResSP.instance.init(context)
        SpeechResLogger.log("speech res init")
        SpeechResDownloadManager.instance.init(context)
        SpeechResDownloadManager.instance.start()
    }

    fun loadAssistantRes(resType: String, needDownload: Boolean = true): AssistantRes {
        val t1 = System.currentTimeMillis()
        val assistantRes = SpeechResSP.instance.getAssistantRes(resType)
        // The returned record is the one read before the download call, so its path may not exist
        // yet.
        if (!File(assistantRes.path).exists() && needDownload) {
            SpeechResDownloadManager.instance.download(resType)
        }
        val t2 = System.currentTimeMillis()
        SpeechResLogger.log("$resType: get assistant res cost:${t2 - t1}")
        return assistantRes
    }

    fun loadTtsRes(resType: String, needDownload: Boolean = true): TTSRes {
        val t1 = System.currentTimeMillis()
        val ttsRes = SpeechResSP.instance.getTtsRes(resType)
        if (!File(ttsRes.path).exists() && needDownload) {
            SpeechResDownloadManager.instance.download(resType)
        }
        val t2 = System.currentTimeMillis()
        SpeechResLogger.log("$resType: get tts res cost:${t2 - t1}")
        return ttsRes
    }

    companion object {
        /**
         * Lazy singleton; the private constructor makes this the only instance.
         */
        val instance by lazy { SyriViaManager() }
    }
}
