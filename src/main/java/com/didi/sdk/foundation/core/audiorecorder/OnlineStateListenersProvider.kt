/*
 * Each invoke builds a separate empty set for online-state listeners, backed by a concurrent map
 * so several threads can register listeners at once.
 */
package com.didi.sdk.foundation.core.audiorecorder

import com.didi.sdk.foundation.core.audiorecorder.api.AudioRecordServiceConfig
import java.util.Collections
import java.util.concurrent.ConcurrentHashMap

internal
object OnlineStateListenersProvider
    : () -> MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener> {

    // Iteration is weakly consistent, so a thread can walk the set while another adds or removes
    // without ConcurrentModificationException.
    override operator fun invoke(): MutableSet<AudioRecordServiceConfig.AudioRecordBizManagers.BizOnlineStateManager.OnlineStateChangedListener> = Collections.newSetFromMap(ConcurrentHashMap())

}
