/*
 * Checks the null-check helper, which returns its argument or throws with the given message. Also
 * checks the reflective setter, which writes even a private field and throws on an unknown name.
 */
package app.net;

import static org.junit.Assert.*;

import org.junit.Test;

public class NetUtilsTest {

    static class Holder {
        private String value = "a";
    }

    @Test
    public void checksAndFieldWrites() {
        assertEquals("x", Preconditions.checkNotNull("x", "m"));
        assertEquals("m", assertThrows(RuntimeException.class, () -> Preconditions.checkNotNull(null, "m")).getMessage());
        Holder holder = new Holder();
        ReflectUtil.setFieldValue("value", holder, "b");
        assertEquals("b", holder.value);
        assertThrows(RuntimeException.class, () -> ReflectUtil.setFieldValue("none", holder, "c"));
    }
}
