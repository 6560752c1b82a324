package com.didi.sdk.the_one_executors;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicInteger;

@RunWith(RobolectricTestRunner.class)
public class ExecutorUtilsTest {

    @Test
    public void log28_jobsAndCallsRunTheirWork() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        ExecutorUtilsKtKt.toJob((Runnable) runs::incrementAndGet).execute();
        assertEquals(1, runs.get());
        assertEquals("done", ExecutorUtilsKtKt.toCall((Callable<String>) () -> "done").call());
        assertNull(ExecutorUtilsKtKt.toCall((Callable<String>) () -> null).call());
    }

    @Test
    public void log28_onlyNegativesAreReplaced() {
        assertEquals(4, ExecutorUtilsKtKt.nonNegativeOr(-3, 4));
        assertEquals(0, ExecutorUtilsKtKt.nonNegativeOr(0, 4));
        assertEquals(9L, ExecutorUtilsKtKt.nonNegativeOr(-1L, 9L));
    }
}
