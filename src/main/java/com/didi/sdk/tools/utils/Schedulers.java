/*
 * Holds one cached thread pool and one main-thread handler for the whole process.
 */
package com.didi.sdk.tools.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs work off the calling thread, on a shared background pool, or later on the main thread. */
public final class Schedulers {
    /**
     * Starts threads as needed, with no upper bound, and reuses idle ones.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private Schedulers() {
    }

    public static void execute(Runnable block) {
        EXECUTOR.execute(block);
    }

    public static void postDelayed(Runnable block, long delayMillis) {
        MAIN.postDelayed(block, delayMillis);
    }

    /** Drops a block posted with postDelayed that has not run yet. */
    public static void cancelHttpTask(Runnable block) {
        // Removes by identity, so the caller must pass the same Runnable instance it gave
        // postDelayed; blocks sent to execute are not affected.
        MAIN.removeCallbacks(block);
    }
}
