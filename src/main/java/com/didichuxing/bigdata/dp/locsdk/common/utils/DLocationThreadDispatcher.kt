/*
 * Wraps one single-thread executor, so tasks never run in parallel.
 */
package com.didichuxing.bigdata.dp.locsdk.common.utils

import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * One worker thread named after the dispatcher; tasks run in the order given.
 */
class DLocationThreadDispatcher(val name: String) : IThreadDispatcher {

    private val executor: ExecutorService = Executors.newSingleThreadExecutor { Thread(it, name) }

    override fun execute(runnable: Runnable) {
        executor.execute(runnable)
    }

    override fun stop() {
        // Queued tasks still finish, but later execute calls are rejected with
        // RejectedExecutionException.
        executor.shutdown()
    }
}
