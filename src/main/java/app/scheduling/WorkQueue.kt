/*
 * Sizing and stealing-mode constants for a work queue, plus maskForStealingMode, which turns a
 * Task's taskMode into one mode.
 */
package app.scheduling

internal const val BUFFER_CAPACITY_BASE = 7
/**
 * 1 shl 7 = 128, a power of two, so MASK (127) selects the low seven bits.
 */
internal const val BUFFER_CAPACITY = 1 shl BUFFER_CAPACITY_BASE
/**
 * Any index ANDed with MASK falls in 0..127; for example, 130 and MASK gives 2.
 */
internal const val MASK = BUFFER_CAPACITY - 1
internal const val TASK_STOLEN = -1L
internal const val NOTHING_TO_STEAL = -2L

/**
 * 3 is the bitwise OR of the other two modes, 2 and 1.
 */
internal const val STEAL_ANY: StealingMode = 3
internal const val STEAL_CPU_ONLY: StealingMode = 2
internal const val STEAL_BLOCKING_ONLY: StealingMode = 1

internal typealias StealingMode = Int

internal fun maskForStealingMode(task: Task): Int {
    // Gives blocking-only when the check returns 1, otherwise CPU-only; never STEAL_ANY.
    return if (task.taskContext.taskMode() == 1) {
        STEAL_BLOCKING_ONLY
    } else {
        STEAL_CPU_ONLY
    }
}
