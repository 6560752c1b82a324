/*
 * Checks MessageSegmenter's split into segments, their reassembly through merge, the size limit
 * and the rejection of a corrupted segment.
 */
package segment;

import static org.junit.Assert.*;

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
    public void splitThenMergeGivesTheMessageBack() {
        List<byte[]> segments = MessageSegmenter.split(bytes(20));
        assertEquals(2, segments.size());
        assertEquals(6, segments.get(1)[4]);
        // Fed alone, the second segment gives null. Once the first segment follows, merge returns
        // the whole 20-byte message.
        assertNull(MessageSegmenter.merge(segments.get(1)));
        assertArrayEquals(bytes(20), MessageSegmenter.merge(segments.get(0)));
        // A 3824-byte message fills 255 segments, and one more byte is rejected.
        assertEquals(255, MessageSegmenter.split(bytes(255 * 15 - 1)).size());
        assertThrows(IllegalArgumentException.class, () -> MessageSegmenter.split(bytes(255 * 15)));
    }

    @Test
    public void badChecksumGivesNull() {
        byte[] segment = MessageSegmenter.split(bytes(10)).get(0);
        segment[7]++;
        assertNull(MessageSegmenter.merge(segment));
    }
}
