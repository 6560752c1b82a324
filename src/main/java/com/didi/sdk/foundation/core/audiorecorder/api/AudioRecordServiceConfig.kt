/*
 * Holds the host's context, its debug flag and an optional activity. The activity is the only
 * mutable field, so the host can swap the top activity after building the config. bizManagers and
 * each manager inside it may be null.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

import android.content.Context
import androidx.fragment.app.FragmentActivity

/**
 * What the host app hands the recorder service: its context, the activity on top and its
 * business managers.
 */
class AudioRecordServiceConfig(
    val appContext: Context,
    val isDebuggable: Boolean = false,
    var activity: FragmentActivity? = null,
    val bizManagers: AudioRecordBizManagers? = null,
) {
    /**
     * The nested interfaces declare no methods; they only name the managers and their listener
     * types.
     */
    class AudioRecordBizManagers(
        val bizOnlineStateManager: BizOnlineStateManager? = null,
        val bizOrderServingManager: BizOrderServingManager? = null,
        val bizPassportManager: BizPassportManager? = null,
        val ttsService: TtsService? = null,
    ) {
        interface BizOnlineStateManager {
            interface OnlineStateChangedListener
        }

        interface BizOrderServingManager {
            interface OrderOrStateChangedListener

            interface TravelServingStateChangedListener
        }

        interface BizPassportManager {
            interface LoginStateChangedListener
        }

        interface TtsService {
            interface TtsListener
        }
    }
}
