/*
 * A process-wide store that maps each resource type to a file path in private preferences, falling
 * back to a file named after the type.
 */
package com.didi.speech.res.store

import android.content.Context
import android.content.SharedPreferences
import java.io.File

/**
 * Where each speech resource is stored: the saved path of its last download, else its file in
 * the app's speech_res folder.
 */
class SpeechResSP private constructor() {

    /**
     * init must run first; any other method called before it throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var prefs: SharedPreferences
    private lateinit var dir: File

    fun init(context: Context) {
        prefs = context.getSharedPreferences("speech_res", Context.MODE_PRIVATE)
        dir = File(context.filesDir, "speech_res")
    }

    fun defaultPath(resType: String): String = File(dir, resType).path

    fun savePath(resType: String, path: String) {
        // apply updates the in-memory value at once and writes to disk in the background.
        prefs.edit().putString(resType, path).apply()
    }

    /**
     * With nothing saved for type "x", this gives the file x inside filesDir/speech_res, which may
     * not exist yet.
     */
    fun getAssistantRes(resType: String): AssistantRes = AssistantRes(prefs.getString(resType, null) ?: defaultPath(resType))

    fun getTtsRes(resType: String): TTSRes = TTSRes(prefs.getString(resType, null) ?: defaultPath(resType))

    companion object {
        val instance by lazy { SpeechResSP() }
    }
}
