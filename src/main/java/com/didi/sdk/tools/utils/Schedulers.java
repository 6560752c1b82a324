package com.didi.sdk.tools.utils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs work off the calling thread, on a shared background pool. */
public final class Schedulers {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private Schedulers() {
    }

    public static void execute(Runnable block) {
        EXECUTOR.execute(block);
    }
}
