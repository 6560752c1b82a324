/*
 * The single factory for NfcCardReader, whose constructor is package-private.
 */
package cardsdk;

import com.eidlink.idocr.sdk.bean.EidlinkInitParams;

import app.cardreader.CardReader;

/**
 * Makes the app's card readers over the eID SDK params.
 */
public class CardReaderSdk {
    private static final CardReaderSdk INSTANCE = new CardReaderSdk();

    public static CardReaderSdk getInstance() {
        return INSTANCE;
    }

    public CardReader createReader(EidlinkInitParams initParams, cardcallback.CardReaderConfig config) {
        // A null config gets fresh defaults. A given config is not copied, so the reader's setters
        // change the caller's own object.
        return new NfcCardReader(initParams, config == null ? new cardcallback.CardReaderConfig() : config);
    }
}
