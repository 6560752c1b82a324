/*
 * Supplies the bizManagers' ttsService through the provider as a no-argument function.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

internal class TtsServiceSupplier(
    private val provider: AudioRecordServiceProviderImpl
) : () -> AudioRecordServiceConfig.AudioRecordBizManagers.TtsService? {

    override fun invoke(): AudioRecordServiceConfig.AudioRecordBizManagers.TtsService? {
        // Resolved again per call, never cached; null when serviceConfig() or its bizManagers is
        // null.
        return provider.serviceConfig()?.bizManagers?.ttsService
    }
}
