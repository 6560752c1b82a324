/*
 * The dispatch contract that DLocationThreadDispatcher implements over one executor.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

/**
 * Runs tasks on a thread of its own until stopped.
 */
interface IThreadDispatcher {
    fun execute(runnable: Runnable)

    fun stop()
}
