/*
 * Static entry points, callable from Java through @JvmStatic, that forward voice playback, task
 * stopping and request-environment id lookups to shared singletons. The TTS service and request
 * environment are each fetched once and cached in lazy holders.
 */
package com.didi.sdk.foundation.msg_audio_player

import com.didi.sdk.business.api.ReqEnv
import com.didi.sdk.business.api.TtsService
import com.didi.sdk.business.api.VoiceApi

class SpiDepsApi {

    companion object {

        /**
         * Goes through the lazy holder, so ReqEnv.getInstance() runs at most once.
         */
        private fun getReqEnv() : ReqEnv {
            return reqEnvLazy.value
        }

        @JvmStatic
        fun getReqEnvId() = getReqEnv().id

        @JvmStatic
        fun stopVoice(taskId: Int) {
            TtsService.getInstance().stopTask(taskId)
        }

        @JvmStatic
        fun playVoiceFallback(
                voiceData: ByteArray,
                @VoiceApi.Priority priority: Int,
                listener: VoiceApi.VoiceListener,
                msgId: String,
                extInfo: String?
        ): Int {
            // Forwards the same arguments as playVoice and returns the TTS service's play result
            // unchanged.
            return getTtsService().play(voiceData, priority, listener, msgId, extInfo)
        }

        private fun getTtsService(): TtsService {
            return ttsServiceLazy.value
        }


        private val ttsServiceLazy = lazy {
            TtsService.getInstance()
        }

        private val reqEnvLazy = lazy {
            ReqEnv.getInstance()
        }

        /**
         * Passes every argument unchanged to the cached TTS service and returns its play result.
         */
        @JvmStatic
        fun playVoice(
                voiceData: ByteArray,
                @VoiceApi.Priority priority: Int,
                listener: VoiceApi.VoiceListener,
                msgId: String,
                extInfo: String?
        ): Int {
            return getTtsService().play(voiceData, priority, listener, msgId, extInfo)
        }
    }


}
