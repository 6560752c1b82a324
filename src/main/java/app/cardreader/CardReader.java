/*
 * Declares a card reader that reads through NFC tags or incoming intents and reports back through
 * callbacks. Its setters configure scan mode, timeout, auto-retry, sound, debug output and
 * enablement. getLastError returns a string describing an error, and cancel and release stop or
 * free the reader.
 */
package app.cardreader;

import android.content.Context;
import android.content.Intent;
import android.nfc.Tag;

import cardsdk.CardRequest;

public interface CardReader {
    void bindContext(Context context);

    void cancel();

    String getLastError();

    void handleIntent(Intent intent, cardcallback.ReadCallback callback);

    void initialize(Context context, int mode);

    boolean isSupported(int type);

    String process(CardRequest request);

    void readNfcTag(Tag tag, cardcallback.ReadCallback callback);

    void release();

    void setAutoRetry(boolean enabled);

    void setDebugEnabled(boolean enabled);

    void setEnabled(boolean enabled);

    void setListener(cardcallback.StatusListener statusListener);

    void setScanMode(int mode);

    void setSoundEnabled(boolean enabled);

    void setTimeout(int timeout);

    /**
     * Takes a ResultCallback plus the same ReadCallback type that handleIntent and readNfcTag use.
     */
    void startCardRead(cardcallback.ResultCallback resultCallback, cardcallback.ReadCallback callback);
}
