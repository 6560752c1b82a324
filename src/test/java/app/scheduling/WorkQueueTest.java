/*
 * Checks which stealing mask WorkQueueKt.maskForStealingMode picks for a Task, depending on what
 * its lambda returns, and pins MASK at 127.
 */
package app.scheduling;

import static org.junit.Assert.*;

import org.junit.Test;

public class WorkQueueTest {

    @Test
    public void blockingTasksStealBlockingOnly() {
        assertEquals(WorkQueueKt.STEAL_BLOCKING_ONLY, WorkQueueKt.maskForStealingMode(new Task(() -> 1)));
        assertEquals(WorkQueueKt.STEAL_CPU_ONLY, WorkQueueKt.maskForStealingMode(new Task(() -> 0)));
        assertEquals(127, WorkQueueKt.MASK);
    }
}
