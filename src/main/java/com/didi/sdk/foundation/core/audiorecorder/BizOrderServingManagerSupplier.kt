package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

internal class BizOrderServingManagerSupplier(
    private val provider: AudioRecordServiceProviderImpl,
) : () -> AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager? {

    /**
     * Looked up per call; null if the service config or bizManagers is null.
     */
    override fun invoke(): AudioRecordServiceConfig.AudioRecordBizManagers.BizOrderServingManager? =
        provider.serviceConfig()?.bizManagers?.bizOrderServingManager
}
