/*
 * Shared default values for network settings; fields of an interface are implicitly public static
 * final constants.
 */
package network;

public interface NetworkDefaults {
    boolean enabled = true;
    int bufferSize = 1024;
    int batchSize = 50;
    int retryCount = 10;
    long defaultDelay = 600;
    long smallDelay = 50;
    long timeout = 1000;
    long keepAlive = 60;
    long pollInterval = 400;
    float ratio = 0.3f;
}
