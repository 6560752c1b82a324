/*
 * Stores the id and either the reply or the error from one network callback, and marks the
 * callback done. await polls up to 500 times at 10 ms, idling the main looper each time so that
 * posted callbacks run, then fails if nothing arrived. The fields are volatile so the polling code
 * sees writes made on other threads.
 */
package com.didi.sdk.foundation.net;

import static org.junit.Assert.assertTrue;

import org.robolectric.shadows.ShadowLooper;

/** Test callback: subclass it anonymously with the reply type, then await() the main-thread delivery. */
public class Recorder<T> implements NetRequestCallback<T> {
    public volatile String id;
    public volatile T response;
    public volatile BaseNetResponse error;
    private volatile boolean done;

    @Override
    public void onReceiveResponse(String id, T response) {
        this.id = id;
        this.response = response;
        done = true;
    }

    @Override
    public void onReceiveError(String id, BaseNetResponse error) {
        this.id = id;
        this.error = error;
        done = true;
    }

    public Recorder<T> await() throws InterruptedException {
        for (int i = 0; i < 500 && !done; i++) {
            Thread.sleep(10);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("no reply delivered", done);
        return this;
    }
}
