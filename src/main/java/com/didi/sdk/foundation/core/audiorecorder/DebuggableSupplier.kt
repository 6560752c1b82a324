/*
 * Supplies the config's debuggable flag as a function, re-read from the constructor-held config
 * each call.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig

internal class DebuggableSupplier(
    private val serviceConfig: AudioRecordServiceConfig,
) : () -> Boolean {
    override fun invoke(): Boolean = serviceConfig.isDebuggable
}
