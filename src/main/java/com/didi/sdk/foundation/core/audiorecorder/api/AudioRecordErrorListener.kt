/*
 * Callback contract for receiving recording errors as bare integer codes.
 */
package com.didi.sdk.foundation.core.audiorecorder.api

interface AudioRecordErrorListener {
    fun onAudioRecordError(errCode: Int)
}
