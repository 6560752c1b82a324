/*
 * getMainHandler makes a new Handler on the main looper each call. getWorkerHandler, synchronized,
 * starts the one worker thread on first use and hands back the same handler afterwards.
 */
package threading;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;

/**
 * The main-thread handler and one background worker for the collection SDK.
 */
public class HandlerPool {
    private static Handler workerHandler;

    public static Handler getMainHandler() {
        return new Handler(Looper.getMainLooper());
    }

    public static synchronized Handler getWorkerHandler() {
        if (workerHandler == null) {
            HandlerThread thread = new HandlerThread("jalnovel-worker");
            thread.start();
            workerHandler = new Handler(thread.getLooper());
        }
        return workerHandler;
    }
}
