package com.didi.sdk.foundation.core.audiorecorder

import android.content.Context
import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

internal class AppContextSupplier(
    private val serviceConfig: AudioRecordServiceConfig,
) : () -> Context {
    /**
     * Non-null return, unlike the service-config suppliers; read from config each call.
     */
    override fun invoke(): Context = serviceConfig.appContext
}
