/*
 * Round-trips a string set through SetCodec. serializeSet produces standard Java serialization
 * bytes, deflate and inflate undo each other, and serializeSetToBase64 returns the same
 * uncompressed serialized bytes as unwrapped Base64.
 */
package app.serial;

import static org.junit.Assert.*;

import android.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.*;
import java.util.*;

@RunWith(RobolectricTestRunner.class)
public class SetCodecTest {

    @Test
    public void setSerialisesCompressesAndEncodes() throws Exception {
        HashSet<String> set = new HashSet<>(Arrays.asList("a", "bb"));
        byte[] raw = SetCodec.serializeSet(set);
        assertEquals(set, new ObjectInputStream(new ByteArrayInputStream(raw)).readObject());
        assertArrayEquals(raw, SetCodec.inflate(SetCodec.deflate(raw)));
        assertArrayEquals(raw, Base64.decode(SetCodec.serializeSetToBase64(set), Base64.NO_WRAP));
    }
}
