/*
 * Wraps the NFC tag that NfcCardReader.process reads; the tag may be null.
 */
package cardsdk;

import android.nfc.Tag;

/**
 * One card to read at once through CardReader.process.
 */
public class CardRequest {
    public final Tag tag;

    public CardRequest(Tag tag) {
        this.tag = tag;
    }
}
