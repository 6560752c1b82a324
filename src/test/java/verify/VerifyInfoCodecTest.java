/*
 * Checks VerifyInfoCodec round trips and its rejection rules. encode fills a VerifyInfo and
 * encodes it as UTF-8. Decoding gives back code and content for an info frame, and code and value
 * for a result frame.
 */
package verify;

import static org.junit.Assert.*;

import com.didi.bluetooth.protocol.verify.VerifyInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import verifycodes.VerifyTypes;

@RunWith(RobolectricTestRunner.class)
public class VerifyInfoCodecTest {

    private final VerifyInfoCodec codec = new VerifyInfoCodec();

    private byte[] encode(int type, int code, String content, int value) {
        VerifyInfo info = new VerifyInfo();
        info.setType(type);
        info.setCode(code);
        info.setContent(content);
        info.setValue(value);
        return codec.encode(info, "UTF-8");
    }

    @Test
    public void framesRoundTrip() {
        VerifyInfo info = codec.decode(encode(VerifyTypes.typeInfo, 7, "driver-42", 0), "UTF-8");
        assertEquals(7, info.getCode());
        assertEquals("driver-42", info.getContent());
        VerifyInfo result = codec.decode(encode(VerifyTypes.typeResult, 200, null, 255), "UTF-8");
        assertEquals(200, result.getCode());
        assertEquals(255, result.getValue());
    }

    @Test
    public void badValuesAndShortFrames() {
        // A value of 256 is rejected on encode, while 255 round-trips above. Empty or too short
        // input decodes to null.
        assertThrows(IllegalArgumentException.class, () -> encode(VerifyTypes.typeResult, 1, null, 256));
        assertNull(codec.decode(new byte[0], "UTF-8"));
        assertNull(codec.decode(new byte[] {VerifyTypes.typeResult, 3}, "UTF-8"));
    }
}
