/*
 * Checks that ReportPrefs stores the config last-modified text and the first camera permission
 * time, and reads both back for the same context.
 */
package keyreport.common;

import static org.junit.Assert.*;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReportPrefsTest {

    @Test
    public void savedValuesReadBack() {
        Context context = RuntimeEnvironment.getApplication();
        // A last-modified value that was never saved reads as the empty string.
        assertEquals("", ReportPrefs.getConfigLastModify(context));
        ReportPrefs.saveConfigLastModify(context, "Tue");
        ReportPrefs.saveFirstTimeCamPerm(context, 42L);
        assertEquals("Tue", ReportPrefs.getConfigLastModify(context));
        assertEquals(42L, ReportPrefs.getFirstTimeCamPerm(context));
    }
}
