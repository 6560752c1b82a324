package com.didi.sdk.tools.utils;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs work off the calling thread, on a shared background pool, or later on the main thread. */
public final class Schedulers {
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool();

    private Schedulers() {
    }

    public static void execute(Runnable block) {
        EXECUTOR.execute(block);
    }

    public static void postDelayed(Runnable block, long delayMillis) {
        new Handler(Looper.getMainLooper()).postDelayed(block, delayMillis);
    }
}
