/*
 * Checks that ExportRegistry maps every name in an @ExportMethod annotation to its method and
 * class, and leaves out methods without the annotation.
 */
package js.bridge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import org.json.JSONArray;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class ExportRegistryTest {
    public static class NavModule {
        @ExportMethod(value = {"openPage", "open"})
        public void openPage() {
        }

        public void hidden() {
        }
    }

    @Test
    public void exportedNamesMapToMethods() throws Exception {
        ExportRegistry registry = new ExportRegistry("nav", Collections.singleton(NavModule.class));
        // Before toJsonArray runs, the lookup answers null; after it, the same lookup finds the
        // method, so that call fills the name table.
        assertNull(registry.findMethod("open"));

        JSONArray names = registry.toJsonArray();

        // The one annotated method exports two names, openPage and open, so the array has two
        // entries; hidden adds none.
        assertEquals(2, names.length());
        assertEquals(NavModule.class.getMethod("openPage"), registry.findMethod("open"));
        assertEquals(NavModule.class, registry.findClass("openPage"));
        assertNull(registry.findClassMethodPair("hidden"));
    }
}
