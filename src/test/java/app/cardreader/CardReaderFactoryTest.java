/*
 * Drives a reader from CardReaderFactory through one read of a mock NFC tag under Robolectric. The
 * status listener, the read callback and the finish callback all log into one list, so their order
 * is checked.
 */
package app.cardreader;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.nfc.Tag;

import com.eidlink.idocr.sdk.bean.EidlinkInitParams;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

import cardcallback.CardReaderConfig;

@RunWith(RobolectricTestRunner.class)
public class CardReaderFactoryTest {

    @Test
    public void readerReadsTheCardIdOfATag() {
        CardReader reader = CardReaderFactory.create(new EidlinkInitParams(), new CardReaderConfig());
        List<String> events = new ArrayList<>();
        reader.setListener(status -> events.add("status " + status));
        reader.initialize(RuntimeEnvironment.getApplication(), ReadMode.typeOne);
        reader.startCardRead(status -> events.add("finished " + status), null);
        Tag tag = Tag.createMockTag(new byte[] {0x04, (byte) 0xA2, 0x1F}, new int[0], new android.os.Bundle[0], 0L);
        reader.readNfcTag(tag, (status, data) -> events.add("read " + status + " " + data));
        // Expected order: status 1, then status 0, then the read with the tag id as uppercase
        // two-digit hex (0x04 stays "04"), and finished only after that.
        assertEquals(List.of("status 1", "status 0", "read 0 04A21F", "finished 0"), events);
        assertNull(reader.getLastError());
    }
}
