/*
 * Pins what RouteNameUtils.normalizeRouteName returns for four combinations of flag, index and
 * name, and checks that isRouteName rejects null.
 */
package app.route;

import static org.junit.Assert.*;
import org.junit.Test;

public class RouteNameUtilsTest {

    @Test
    public void routeNames() {
        assertEquals("当前路线", RouteNameUtils.normalizeRouteName(true, 2, "路线一"));
        assertEquals("路线二", RouteNameUtils.normalizeRouteName(false, 1, "备选方案"));
        assertEquals("路线三", RouteNameUtils.normalizeRouteName(false, 3, "路线三"));
        assertEquals("高速优先", RouteNameUtils.normalizeRouteName(true, 0, "高速优先"));
        // A null name throws instead of returning false.
        assertThrows(NullPointerException.class, () -> RouteNameUtils.isRouteName(null));
    }
}
