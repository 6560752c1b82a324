/*
 * NfcCardReader calls this after the read callback, with the same status.
 */
package cardcallback;

/**
 * Told when a read started with startCardRead ends.
 */
public interface ResultCallback {
    void onFinished(int status);
}
