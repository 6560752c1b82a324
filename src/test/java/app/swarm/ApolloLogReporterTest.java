package app.swarm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.didi.sdk.business.api.ServiceListeners;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.log.ApolloErrorLog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class ApolloLogReporterTest {

    private final List<String> ids = new ArrayList<>();
    private final List<Map<String, Object>> params = new ArrayList<>();

    private void listen() {
        ServiceListeners.getInstance().registerListener((id, p) -> {
            ids.add(id);
            params.add(p);
        });
    }

    @Test
    public void log3_toggleReadsAndBadParamsAreTracked() throws Exception {
        listen();
        Apollo.setToggle("t1", true, new JSONObject().put("n", "abc"));
        int n = Apollo.getToggle("t1").getExperiment().getParam("n", 5);
        assertEquals(5, n);
        assertEquals("apollo_log", ids.get(0));
        assertEquals("t1", params.get(0).get("name"));
        assertEquals(1, params.get(0).get("allow"));
        assertEquals("apollo_error", ids.get(1));
        assertEquals("abc", params.get(1).get("t1.n"));
    }

    @Test
    public void log3_errorLogWithoutValueIsSkipped() {
        listen();
        ApolloLogReporter.onApolloErrorLog(new ApolloErrorLog("k", null));
        assertTrue(ids.isEmpty());
    }
}
