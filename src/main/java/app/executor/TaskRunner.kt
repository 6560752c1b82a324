/*
 * Holds one job, a Runnable or a lambda, and runs it on the calling thread when execute is called.
 */
package app.executor

import lt.Logger

class TaskRunner {
    private val runnable: (Runnable?)
    private val task: (() -> Unit)?

    constructor(job: Runnable) {
        this.runnable = job
        this.task = null
    }

    constructor(job: () -> Unit) {
        this.task = job
        this.runnable = null
    }

    fun execute() {
        if (runnable == null && task != null) {
            task.invoke()
        } else if (runnable != null && task == null) {
            runnable.run()
        } else {
            // Neither or both set: only logs an error.
            Logger.logE("you must set job or task.")
        }
    }
}
