/*
 * Checks that GatewayConfig takes its app key and secret from the tracker context, and its KOP URL
 * and extra headers from an IEnvContext. env builds a minimal IEnvContext around a URL and a
 * header map. A second applyEnvContext with an empty URL and null headers leaves the first call's
 * values in place.
 */
package tracker2;

import static org.junit.Assert.*;

import com.didichuxing.tracklib.IEnvContext;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.*;

import app.track.log.TrackLoggerTest;

@RunWith(RobolectricTestRunner.class)
public class GatewayConfigTest {

    static IEnvContext env(String url, Map<String, String> headers) {
        return new IEnvContext() {
            public String getUrlKop() { return url; }
            public Map<String, String> getKopHeaders() { return headers; }
        };
    }

    @Test
    public void contextsFillTheGatewayConfig() {
        GatewayConfig.applyTrackerContext(TrackLoggerTest.context(com.didichuxing.tracklib.AppSource.DIDI_HITCHHIKING));
        GatewayConfig.applyEnvContext(env("https://kop.test/", Collections.singletonMap("h", "1")));
        GatewayConfig.applyEnvContext(env("", null));
        assertEquals("key", GatewayConfig.getAppKey());
        assertEquals("secret", GatewayConfig.getAppSecret());
        assertEquals("https://kop.test/", GatewayConfig.getKopUrl());
        assertEquals("{h=1}", GatewayConfig.getExtraHeaders().toString());
    }
}
