/*
 * Checks ReflectHelper's reflective construction and calls. newInstance reaches Child's private
 * constructor by class name, and invokeMethod finds the private hello declared on the superclass
 * Base. Both return null instead of throwing when the class or method is missing.
 * invokeStaticMethod calls String.valueOf with a primitive int parameter type.
 */
package upgrade.sdk;

import static org.junit.Assert.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ReflectHelperTest {

    static class Base {
        private String hello(String name) {
            return "hi " + name;
        }
    }

    static class Child extends Base {
        private final int n;

        private Child(int n) {
            this.n = n;
        }
    }

    @Test
    public void privateConstructorsAndInheritedMethods() {
        Object child = ReflectHelper.newInstance(Child.class.getName(), new Class[] {int.class}, new Object[] {3});
        assertEquals(3, ((Child) child).n);
        assertEquals("hi x", ReflectHelper.invokeMethod(child, "hello", new Class[] {String.class}, new Object[] {"x"}));
        assertNull(ReflectHelper.invokeMethod(child, "nothing", new Class[0], new Object[0]));
        assertEquals("7", ReflectHelper.invokeStaticMethod(String.class, "valueOf", new Class[] {int.class}, new Object[] {7}));
        assertNull(ReflectHelper.newInstance("no.Such", new Class[0], new Object[0]));
    }
}
