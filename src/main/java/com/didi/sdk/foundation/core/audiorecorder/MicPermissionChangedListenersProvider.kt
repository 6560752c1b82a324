/*
 * A factory function that returns a new thread-safe set of mic permission callbacks every time it
 * is invoked.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.MicPermissionCheckCallback
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal object MicPermissionChangedListenersProvider
    : () -> MutableSet<MicPermissionCheckCallback> {

    // Set semantics apply, so adding the same callback twice leaves one entry.
    override operator fun invoke() : MutableSet<MicPermissionCheckCallback> {
        return Collections.newSetFromMap(ConcurrentHashMap());
    }

}
