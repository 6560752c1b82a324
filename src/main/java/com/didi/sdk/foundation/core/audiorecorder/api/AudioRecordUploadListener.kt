package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * Told of the uploads of finished recordings.
 */
interface AudioRecordUploadListener
