package segment;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MessageSegmenterTest {

    private static byte[] bytes(int n) {
        byte[] b = new byte[n];
        for (int i = 0; i < n; i++) {
            b[i] = (byte) (i * 37 - 100);
        }
        return b;
    }

    @Test
    public void log35_splitThenMergeGivesTheMessageBack() {
        byte[] message = bytes(20);
        List<byte[]> segments = MessageSegmenter.split(message);
        assertEquals(2, segments.size());
        assertEquals(20, segments.get(0).length);
        assertEquals(6, segments.get(1)[4]);
        assertNull(MessageSegmenter.merge(segments.get(1)));
        assertArrayEquals(message, MessageSegmenter.merge(segments.get(0)));
    }

    @Test
    public void log35_badChecksumAndWrongLengthGiveNull() {
        List<byte[]> segments = MessageSegmenter.split(bytes(10));
        segments.get(0)[7]++;
        assertNull(MessageSegmenter.merge(segments.get(0)));
        byte[] short1 = MessageSegmenter.split(bytes(4)).get(0);
        short1[4] = 9;
        assertNull(MessageSegmenter.merge(short1));
        assertEquals(0, MessageSegmenter.split(new byte[0]).size());
    }

    @Test
    public void log35_largestMessageFitsItsCountByte() {
        List<byte[]> segments = MessageSegmenter.split(bytes(255 * 15 - 1));
        assertEquals(255, segments.size());
        assertEquals((byte) 255, segments.get(0)[2]);
        try {
            MessageSegmenter.split(bytes(255 * 15));
        } catch (IllegalArgumentException expected) {
            return;
        }
        throw new AssertionError("too large message was split");
    }
}
