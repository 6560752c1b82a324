package app.serial;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ObjectInputStream;
import java.util.Arrays;
import java.util.HashSet;

@RunWith(RobolectricTestRunner.class)
public class SetCodecTest {

    @Test
    public void log34_setSerialisesCompressesAndEncodes() throws Exception {
        HashSet<String> set = new HashSet<>(Arrays.asList("a", "bb", "ccc"));
        byte[] raw = SetCodec.serializeSet(set);
        assertEquals(set, new ObjectInputStream(new ByteArrayInputStream(raw)).readObject());
        assertArrayEquals(raw, SetCodec.inflate(SetCodec.deflate(raw)));
        String text = SetCodec.serializeSetToBase64(set);
        assertEquals(-1, text.indexOf('\n'));
        assertArrayEquals(raw, Base64.decode(text, Base64.NO_WRAP));
    }
}
