package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * What to record: the file the recording is written to, and whether recording is switched on.
 */
class AudioRecordConfig(val outputPath: String, val enabled: Boolean = true)
