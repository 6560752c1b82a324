/*
 * Receives each read's status together with its hex id or error text.
 */
package cardcallback;

/**
 * Result of one card read: status is an app.cardreader.ReadStatus value, data the card's id as hex
 * (or the error text on failure).
 */
public interface ReadCallback {
    void onRead(int status, String data);
}
