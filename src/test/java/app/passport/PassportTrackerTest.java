package app.passport;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.ServiceListeners;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class PassportTrackerTest {

    @Test
    public void log15_kickoffAndLoginAreTracked() {
        List<String> ids = new ArrayList<>();
        List<Map<String, Object>> params = new ArrayList<>();
        ServiceListeners.getInstance().registerListener((id, p) -> {
            ids.add(id);
            params.add(p);
        });
        PassportTracker.reportTechKickoff(2, null);
        PassportTracker.trackDriverLogin();
        assertEquals("tech_kickoff_report", ids.get(0));
        assertEquals(2, params.get(0).get("scene"));
        assertTrue(params.get(0).containsKey("params"));
        assertEquals("hh_driver_login_en", ids.get(1));
    }
}
