/*
 * Creates a CardReader by passing the init parameters and config to the shared CardReaderSdk
 * instance.
 */
package app.cardreader;

import com.eidlink.idocr.sdk.bean.EidlinkInitParams;

import cardsdk.CardReaderSdk;

public class CardReaderFactory {
    public static CardReader create(EidlinkInitParams initParams,
            cardcallback.CardReaderConfig config) {
        return CardReaderSdk.getInstance().createReader(initParams,
                config);
    }
}
