/*
 * Checks that the skin key table turns string keys into Android resource ids while the skin is
 * enabled and gives 0 once it is disabled. Robolectric lets ContextCompat resolve a real colour
 * from the id.
 */
package app.navigation2;

import static org.junit.Assert.*;
import android.content.Context;
import androidx.core.content.ContextCompat;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SkinResourceKeysTest {

    @Test
    public void skinKeysToResourceIds() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        NavResourceKeys skin = new SkinResourceKeys(context);
        skin.setEnabled(true);
        int color = skin.getResourceId(NavResourceKeys.NEW_SPEED_BLUE_TEXT_COLOR);
        assertEquals(0xFF1E6FD9, ContextCompat.getColor(context, color));
        // Every key of the skin resolves with the skin on.
        for (java.lang.reflect.Field key : NavResourceKeys.class.getFields()) {
            if (key.getType() == String.class) {
                // Reflection reads each public String constant, and get(null) works only for
                // static fields. The field name is the failure message, so a failing key is named
                // in the report.
                assertNotEquals(key.getName(), 0, skin.getResourceId((String) key.get(null)));
            }
        }
        // An unknown key falls back to the default that is passed in, here 7.
        assertEquals(7, skin.resolveResourceId("no_such_key", 7));
        skin.setEnabled(false);
        assertEquals(0, skin.getResourceId(NavResourceKeys.NEW_SPEED_BLUE_TEXT_COLOR));
    }
}
