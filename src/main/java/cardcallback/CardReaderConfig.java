/*
 * Defaults are a timeout of 30, no auto retry, and sound on.
 */
package cardcallback;

/**
 * Settings a reader starts with; the reader's setters change them later.
 */
public class CardReaderConfig {
    public int timeout = 30;
    public boolean autoRetry;
    public boolean soundEnabled = true;
}
