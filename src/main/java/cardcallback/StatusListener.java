/*
 * NfcCardReader calls this with processing, then with success or failure, for each read.
 */
package cardcallback;

/**
 * Told each app.cardreader.ReadStatus a reader goes through.
 */
public interface StatusListener {
    void onStatus(int status);
}
