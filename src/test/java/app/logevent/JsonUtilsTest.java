/*
 * Checks that fromJson fills a class's fields from JSON and returns null for null input.
 */
package app.logevent;

import static org.junit.Assert.*;

import org.junit.Test;

public class JsonUtilsTest {

    static class Point {
        int x;
    }

    @Test
    public void fromJson() {
        assertEquals(4, JsonUtils.fromJson("{\"x\":4}", Point.class).x);
        assertNull(JsonUtils.fromJson(null, Point.class));
    }
}
