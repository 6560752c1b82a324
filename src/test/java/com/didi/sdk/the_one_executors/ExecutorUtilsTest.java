/*
 * Checks the adapters that wrap plain Runnable and Callable lambdas as the executor's job and call
 * types, and the helper that replaces negative numbers with a default.
 */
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
    public void jobsAndCallsRunTheirWork() throws Exception {
        AtomicInteger runs = new AtomicInteger();
        // The cast picks the Runnable overload, because incrementAndGet returns a value and could
        // also match Callable. execute runs the work at once, so runs is 1 on the next line.
        ExecutorUtilsKt.toJob((Runnable) runs::incrementAndGet).execute();
        assertEquals(1, runs.get());
        assertEquals("done", ExecutorUtilsKt.toCall((Callable<String>) () -> "done").call());
        // A null result passes through unchanged.
        assertNull(ExecutorUtilsKt.toCall((Callable<String>) () -> null).call());
    }

    @Test
    public void onlyNegativesAreReplaced() {
        assertEquals(4, ExecutorUtilsKt.nonNegativeOr(-3, 4));
        // Zero counts as non-negative and is kept; the long overload follows the same rule.
        assertEquals(0, ExecutorUtilsKt.nonNegativeOr(0, 4));
        assertEquals(9L, ExecutorUtilsKt.nonNegativeOr(-1L, 9L));
    }
}
