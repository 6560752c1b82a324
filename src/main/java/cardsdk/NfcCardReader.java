/*
 * Turns an NFC tag's id into upper-case hex and reports each read to up to three parties: the
 * status listener, a read callback and a one-shot result callback. process does the work and
 * records why a read failed in lastError; readNfcTag and handleIntent wrap it with callbacks.
 * startCardRead parks callbacks that the next readNfcTag without its own callback uses.
 * bindContext or initialize must run before any read succeeds, and release undoes that.
 */
package cardsdk;

import android.content.Context;
import android.content.Intent;
import android.nfc.NfcAdapter;
import android.nfc.Tag;

import com.eidlink.idocr.sdk.bean.EidlinkInitParams;

import app.cardreader.CardReader;
import app.cardreader.ReadMode;
import app.cardreader.ReadStatus;
import cardcallback.CardReaderConfig;
import cardcallback.ReadCallback;
import cardcallback.ResultCallback;
import cardcallback.StatusListener;

/**
 * Reads the id of an NFC card: from a tag, from an NFC intent, or from the next tag after
 * startCardRead. Each read reports processing, then success with the id as hex, or failure.
 */
public class NfcCardReader implements CardReader {
    final EidlinkInitParams initParams;
    final CardReaderConfig config;
    private Context context;
    private int mode = ReadMode.typeZero;
    private boolean enabled = true;
    private boolean debug;
    private String lastError;
    private StatusListener statusListener;
    private ResultCallback pendingResult;
    private ReadCallback pendingRead;

    NfcCardReader(EidlinkInitParams initParams, CardReaderConfig config) {
        this.initParams = initParams;
        this.config = config;
    }

    @Override
    public void bindContext(Context context) {
        this.context = context;
    }

    @Override
    public void initialize(Context context, int mode) {
        bindContext(context);
        setScanMode(mode);
    }

    @Override
    public boolean isSupported(int type) {
        // The range is inclusive: typeZero, typeTwo and every value between them are supported.
        return type >= ReadMode.typeZero && type <= ReadMode.typeTwo;
    }

    @Override
    public void setScanMode(int mode) {
        this.mode = mode;
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public void setAutoRetry(boolean enabled) {
        // This setter and the timeout and sound setters write into the config object, not into
        // fields of the reader.
        config.autoRetry = enabled;
    }

    @Override
    public void setDebugEnabled(boolean enabled) {
        debug = enabled;
    }

    @Override
    public void setSoundEnabled(boolean enabled) {
        config.soundEnabled = enabled;
    }

    @Override
    public void setTimeout(int timeout) {
        config.timeout = timeout;
    }

    @Override
    public void setListener(StatusListener statusListener) {
        this.statusListener = statusListener;
    }

    @Override
    public String getLastError() {
        return lastError;
    }

    @Override
    public void startCardRead(ResultCallback resultCallback, ReadCallback callback) {
        pendingResult = resultCallback;
        pendingRead = callback;
    }

    @Override
    public void handleIntent(Intent intent, ReadCallback callback) {
        readNfcTag(intent == null ? null : (Tag) intent.getParcelableExtra(NfcAdapter.EXTRA_TAG), callback);
    }

    @Override
    public void readNfcTag(Tag tag, ReadCallback callback) {
        // A callback given here wins over the parked one. The parked read callback stays until a
        // result callback is present and fires, so startCardRead with no result callback keeps it
        // for every later tag.
        if (callback == null && pendingRead != null) {
            callback = pendingRead;
        }
        String data = process(new CardRequest(tag));
        int status = data == null ? ReadStatus.failure : ReadStatus.success;
        if (callback != null) {
            // On failure, the callback receives the error text in place of an id.
            callback.onRead(status, data == null ? lastError : data);
        }
        if (pendingResult != null) {
            // Both pending callbacks are cleared before onFinished runs, so a startCardRead made
            // from inside it survives.
            ResultCallback result = pendingResult;
            pendingResult = null;
            pendingRead = null;
            result.onFinished(status);
        }
    }

    /** The card's id as upper-case hex, or null with getLastError telling why. */
    @Override
    public String process(CardRequest request) {
        notifyStatus(ReadStatus.processing);
        if (!enabled || context == null || request == null || request.tag == null) {
            // The first failing reason wins: a disabled reader reports "reader disabled" even with
            // no context and no tag.
            lastError = !enabled ? "reader disabled" : context == null ? "reader not initialized" : "no card";
            notifyStatus(ReadStatus.failure);
            return null;
        }
        StringBuilder hex = new StringBuilder();
        for (byte b : request.tag.getId()) {
            // The mask makes each byte unsigned. For example, byte -1 gives "FF", and an id of
            // 0x04, 0xA1 gives "04A1".
            hex.append(String.format("%02X", b & 0xff));
        }
        lastError = null;
        notifyStatus(ReadStatus.success);
        return hex.toString();
    }

    @Override
    public void cancel() {
        pendingResult = null;
        pendingRead = null;
    }

    @Override
    public void release() {
        cancel();
        statusListener = null;
        // With the context gone, process answers "reader not initialized" until bindContext or
        // initialize runs again.
        context = null;
    }

    private void notifyStatus(int status) {
        if (statusListener != null) {
            statusListener.onStatus(status);
        }
    }
}
