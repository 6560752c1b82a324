package app.scheduling;

import static org.junit.Assert.*;

import org.junit.Test;

public class WorkQueueTest {

    @Test
    public void log30_blockingTasksStealBlockingOnly() {
        assertEquals(WorkQueueKtKt.STEAL_BLOCKING_ONLY, WorkQueueKtKt.maskForStealingMode(new eednrthdieernuourtnyfhmlvtoys_2(() -> 1)));
        assertEquals(WorkQueueKtKt.STEAL_CPU_ONLY, WorkQueueKtKt.maskForStealingMode(new eednrthdieernuourtnyfhmlvtoys_2(() -> 0)));
        assertEquals(127, WorkQueueKtKt.MASK);
    }
}
