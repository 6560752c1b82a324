/*
 * granted is the permission state at call time, before any system dialog has answered.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

interface MicPermissionCheckCallback {
    fun onMicPermissionChecked(granted: Boolean)
}
