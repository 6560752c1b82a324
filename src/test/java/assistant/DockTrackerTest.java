package assistant;

import static org.junit.Assert.assertEquals;

import com.didi.sdk.business.api.ServiceListeners;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class DockTrackerTest {

    @Test
    public void log13_dockEventsReachTheTracker() {
        List<String> ids = new ArrayList<>();
        List<Map<String, Object>> params = new ArrayList<>();
        ServiceListeners.getInstance().registerListener((id, p) -> {
            ids.add(id);
            params.add(p);
        });
        DockTracker.reportDockSwitch("home", "open", "full");
        DockTracker.reportDockClick("home", "closed", "");
        assertEquals("hh_dri_dock_sw", ids.get(0));
        assertEquals("hh_dri_dock_ck", ids.get(1));
        assertEquals("full", params.get(0).get("dock_status_sub"));
        assertEquals("closed", params.get(1).get("dock_status"));
    }
}
