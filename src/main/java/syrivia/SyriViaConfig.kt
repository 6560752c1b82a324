/*
 * Reads speech resource download settings from one switch config entry: a JSON resource list that
 * falls back to ResDefaults, an on/off switch, and a tracking flag. getDownloadList passes the
 * JSON and a Gson TypeToken to parseList and logs the result. Nothing is cached, so each call
 * reads the config again.
 */
package syrivia

import android.text.TextUtils
import android.util.Log
import com.didi.speech.res.download.DownloadModel
import com.google.gson.reflect.TypeToken
import analytics.JsonConverter
import analytics.SpeechResLogger
import analytics.SwitchConfig
import java.lang.reflect.Type

object SyriViaConfig {

    private const val SPEECH_RES_CONFIG = "Android_detect_res_download"

    private const val KEY_RES_LIST = "resList"

    private const val KEY_ENABLE_TRACK = "resEnableTrack"

    // Empty input or a parse failure yields an empty list
    private fun <T> parseList(json: String?, type: Type): List<T> {
        var ret: List<T>? = null
        if (!TextUtils.isEmpty(json)) {
            try {
                ret = JsonConverter.fromJson(json, type)
            } catch (e: Throwable) {
                SpeechResLogger.error("config json error:${Log.getStackTraceString(e)}")
            }
        }
        return ret ?: ArrayList()
    }

    fun getDownloadList() : List<DownloadModel> {
        val json = SwitchConfig.getParam(SPEECH_RES_CONFIG, KEY_RES_LIST,  ResDefaults.getDefaultResList())

        // The anonymous TypeToken subclass keeps the full List<DownloadModel> type, which erasure
        // would otherwise drop, so the parser builds DownloadModel elements.
        val type = object : TypeToken<List<DownloadModel>>() {}.type
        val list = parseList<DownloadModel>(json, type)
        SpeechResLogger.log("download res list:$list")

        return  list
    }

    fun isDetectEnabled() : Boolean = SwitchConfig.isEnabled(SPEECH_RES_CONFIG)

    /**
     * The value is read as Number because a JSON number may come back as a Double. For example,
     * 1.0 becomes 1 and gives true. A missing key defaults to 1, so tracking stays on unless the
     * config sets another value such as 0.
     */
    fun isTrackEnabled() : Boolean = SwitchConfig.getParam<Number>(SPEECH_RES_CONFIG, KEY_ENABLE_TRACK, 1).toInt() == 1
}
