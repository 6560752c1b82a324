package com.didi.sdk.foundation.core.audiorecorder.api

/**
 * 支持在添加监听的时候获取到当前录音状态
 **/
interface StickyAudioRecordStateListener : AudioRecordStateListener
