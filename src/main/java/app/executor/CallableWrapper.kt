/*
 * Stores one job, as either a lambda or a Callable, and runs whichever was given when call is
 * invoked.
 */
package app.executor

import lt.Logger
import java.util.concurrent.Callable

/**
 * Task wrapper: the task is either a lambda or a Callable.
 */
class CallableWrapper<RetType> {
    private val callable: (Callable<RetType>?)
    private val task: (() -> RetType)?

    constructor(job: () -> RetType) {
        this.task = job
        this.callable = null
    }

    constructor(job: Callable<RetType>) {
        this.callable = job
        this.task = null
    }

    /**
     * Exceptions thrown by the job reach the caller unchanged.
     */
    @Throws(Exception::class)
    fun call():RetType? {
        var result: RetType? = null
        if (callable == null && task != null) {
            result = task.invoke()
        } else if (callable != null && task == null) {
            result = callable.call()
        } else {
            // Neither or both jobs set: logs an error and returns null.
            Logger.logE("you must set job or task on Call.")
        }
        return result
    }

}
