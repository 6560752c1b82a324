/*
 * Checks that reading an Apollo toggle reports apollo_log with the toggle name. A param that
 * cannot be read as the requested type returns the default, and apollo_error is reported with the
 * raw value under toggle.param. An ApolloErrorLog whose second argument is null adds no event.
 */
package app.swarm;

import static org.junit.Assert.*;

import com.didi.sdk.business.api.TrackedEvents;
import com.didichuxing.apollo.sdk.Apollo;
import com.didichuxing.apollo.sdk.log.ApolloErrorLog;

import org.json.JSONObject;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ApolloLogReporterTest {

    @Test
    public void toggleReadsAndBadParamsAreTracked() throws Exception {
        TrackedEvents events = new TrackedEvents();
        Apollo.setToggle("t1", true, new JSONObject().put("n", "abc"));
        assertEquals(Integer.valueOf(5), Apollo.getToggle("t1").getExperiment().getParam("n", 5));
        assertEquals("[apollo_log, apollo_error]", events.ids.toString());
        assertEquals("t1", events.params.get(0).get("name"));
        assertEquals("abc", events.params.get(1).get("t1.n"));
        ApolloLogReporter.onApolloErrorLog(new ApolloErrorLog("k", null));
        assertEquals(2, events.ids.size());
    }
}
