/*
 * maskForStealingMode calls taskMode() on taskContext to pick the task's stealing mode.
 */
package app.scheduling

/**
 * A queued task; [taskContext] tells the kind of work it does (1: blocking).
 */
open class Task(@JvmField val taskContext: TaskContext) {
    fun interface TaskContext {
        fun taskMode(): Int
    }
}
