/*
 * Callback contract for receiving a recording duration, reported as a plain integer.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

interface AudioRecordDurationListener {

    fun onAudioRecordDuration(duration:Int)
}
