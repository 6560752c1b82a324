package com.didi.sdk.foundation.core.audiorecorder

import androidx.fragment.app.FragmentActivity

internal class ActivitySupplier(
    private val provider: AudioRecordServiceProviderImpl,
) : () -> FragmentActivity? {

    /**
     * Null when the provider has no service config; re-read each call.
     */
    override fun invoke(): FragmentActivity? = provider.serviceConfig()?.activity
}
