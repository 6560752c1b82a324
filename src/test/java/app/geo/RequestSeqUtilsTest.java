/*
 * Checks that init draws a fresh 32-hex-digit prefix and restarts the counter, and that nextSeq
 * before any init yields an empty string.
 */
package app.geo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RequestSeqUtilsTest {
    @Test
    public void prefixAndSequenceRestartOnInit() {
        // Clearing the shared static counter puts the class back in its uninitialised state,
        // whatever other tests have done to it.
        RequestSeqUtils.counter = null;
        assertEquals("", RequestSeqUtils.nextSeq());
        RequestSeqUtils.init();
        String prefix = RequestSeqUtils.getPrefix();
        assertTrue(prefix.matches("[0-9a-f]{32}"));
        assertEquals("0", RequestSeqUtils.currentSeq());
        assertEquals("1", RequestSeqUtils.nextSeq());
        assertEquals("2", RequestSeqUtils.nextSeq());
        // A second init replaces the prefix and resets the count, so the next sequence is 1 again
        // rather than 3.
        RequestSeqUtils.init();
        assertNotEquals(prefix, RequestSeqUtils.getPrefix());
        assertEquals("1", RequestSeqUtils.nextSeq());
    }
}
