/*
 * A single no-argument action, so a lambda or a method reference can implement it.
 */
package outcome;

/**
 * Work waiting for the running upload to end.
 */
public interface PendingCallback {
    void invoke();
}
