/*
 * Checks FastJsonComparator's structural comparisons and isEmptyJson on null, an empty array and
 * an empty object.
 */
package com.didi.sdk.business.core.home.util;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class HomeJsonTest {

    @Test
    public void compareIgnoresQuickLinkLogData() {
        FastJsonComparator c = FastJsonComparator.INSTANCE;
        // Key order does not matter, and object-valued log_data inside quick_links entries is
        // ignored.
        assertTrue(c.compareJsonObjects("{\"a\":1,\"quick_links\":[{\"id\":1,\"log_data\":{\"x\":1}}]}",
                "{\"quick_links\":[{\"id\":1,\"log_data\":{\"x\":2}}],\"a\":1}"));
        // String-valued log_data is still compared, so these two differ.
        assertFalse(c.compareJsonObjects("{\"quick_links\":[{\"log_data\":\"1\"}]}", "{\"quick_links\":[{\"log_data\":\"2\"}]}"));
        // An object never equals an array.
        assertFalse(c.compareJsonObjects("{\"a\":1}", "[1]"));
        assertTrue(c.compareJsonElements("{\"a\":1,\"b\":2}", "{\"b\":2,\"a\":1}"));
        // compareJsonElements accepts reordered keys, but a space after the opening brace makes it
        // report a difference.
        assertFalse(c.compareJsonElements("{\"a\":1}", "{ \"a\":1}"));
    }

    @Test
    public void emptyJson() {
        assertTrue(JsonUtilsKt.isEmptyJson(null));
        // Null and an empty array count as empty; an empty object does not.
        assertTrue(JsonUtilsKt.isEmptyJson("[]"));
        assertFalse(JsonUtilsKt.isEmptyJson("{}"));
    }
}
