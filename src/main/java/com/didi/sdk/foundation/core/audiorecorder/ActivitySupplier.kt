package com.didi.sdk.foundation.core.audiorecorder

import androidx.fragment.app.FragmentActivity

internal class ActivitySupplier(
    private val provider: AudioRecordServiceProviderImpl,
) : () -> FragmentActivity? {

    /**
     * Null when the provider has no locale context; re-read each call.
     */
    override fun invoke(): FragmentActivity? = provider.localeContext()?.activity
}
