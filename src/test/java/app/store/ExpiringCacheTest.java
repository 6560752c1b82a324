/*
 * Checks ExpiringCache's two rules. An entry past its time-to-live reads as expired but can still
 * be read. Adding MAX_SIZE new keys evicts the earliest entry, even one set never to expire.
 */
package app.store;

import static org.junit.Assert.*;

import org.junit.Test;

public class ExpiringCacheTest {

    @Test
    public void ttlAndLruEviction() throws Exception {
        ExpiringCache<String> cache = new ExpiringCache<>();
        cache.put("never", "a", ExpiringCache.NEVER_EXPIRE);
        cache.put("short", "c", 5);
        Thread.sleep(20);
        assertFalse(cache.isExpired("never"));
        assertTrue(cache.isExpired("short"));
        assertEquals("c", cache.get("short"));
        for (int i = 0; i < ExpiringCache.MAX_SIZE; i++) {
            cache.put("k" + i, "v", ExpiringCache.ALWAYS_EXPIRE);
        }
        assertNull(cache.get("never"));
        assertTrue(cache.isExpired("k1"));
    }
}
