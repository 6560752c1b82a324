package verify;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.didi.bluetooth.protocol.verify.VerifyInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import verifycodes.VerifyTypes;

@RunWith(RobolectricTestRunner.class)
public class VerifyInfoCodecTest {

    private static VerifyInfo info(int type, int code, String content, int value) {
        VerifyInfo v = new VerifyInfo();
        v.setType(type);
        v.setCode(code);
        v.setContent(content);
        v.setValue(value);
        return v;
    }

    @Test
    public void log36_infoFrameRoundTrips() {
        VerifyInfoCodec codec = new VerifyInfoCodec();
        byte[] frame = codec.encode(info(VerifyTypes.typeInfo, 7, "driver-42", 0), "UTF-8");
        assertArrayEquals(new byte[] {1, 7, 'd', 'r'}, java.util.Arrays.copyOf(frame, 4));
        VerifyInfo back = codec.decode(frame, "UTF-8");
        assertEquals(7, back.getCode());
        assertEquals("driver-42", back.getContent());
    }

    @Test
    public void log36_resultValueIsOneUnsignedByte() {
        VerifyInfoCodec codec = new VerifyInfoCodec();
        VerifyInfo back = codec.decode(codec.encode(info(VerifyTypes.typeResult, 200, null, 255), "UTF-8"), "UTF-8");
        assertEquals(200, back.getCode());
        assertEquals(255, back.getValue());
        try {
            codec.encode(info(VerifyTypes.typeResult, 1, null, 256), "UTF-8");
            throw new AssertionError("256 was encoded");
        } catch (IllegalArgumentException expected) {
            // the value must fit one byte
        }
    }

    @Test
    public void log36_shortOrEmptyFramesGiveNull() {
        VerifyInfoCodec codec = new VerifyInfoCodec();
        assertNull(codec.decode(new byte[0], "UTF-8"));
        assertNull(codec.decode(new byte[] {VerifyTypes.typeResult, 3}, "UTF-8"));
        assertEquals(VerifyTypes.typeFlag, codec.decode(new byte[] {VerifyTypes.typeFlag}, "UTF-8").getType());
        assertEquals("", codec.decode(codec.encode(info(VerifyTypes.typeInfo, 1, null, 0), "UTF-8"), "UTF-8").getContent());
    }
}
