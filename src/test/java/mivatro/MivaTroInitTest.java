/*
 * Checks the tracker network config set up at app start. Its context is the application, and its
 * param provider answers the package name and company id.
 */
package mivatro;

import static org.junit.Assert.*;

import com.didi.sdk.business.api.AppInfo;
import com.didi.sdk.business.api.NetworkConfig;
import com.didi.sdk.business.api.Tracker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MivaTroInitTest {

    @Test
    public void appStartConfiguresTheTracker() {
        NetworkConfig config = Tracker.getInstance().getConfig();
        // companyId is read from AppInfo on each call. The same config object reports "" before
        // setCompanyId and "c1" after it.
        assertEquals("", config.paramProvider.companyId());
        AppInfo.getInstance().setCompanyId("c1");
        assertSame(RuntimeEnvironment.getApplication(), config.context);
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), config.paramProvider.packageName());
        assertEquals("c1", config.paramProvider.companyId());
        assertEquals(2, Tracker.getInstance().getParam("source_type"));
    }
}
