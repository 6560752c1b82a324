/*
 * Checks that TrackLogger.init installs its default log sink only for some app sources. It also
 * checks that the sink writes feature logs under the track tag as fields joined by &&, and drops
 * errors while TrackConfig has logging disabled.
 */
package app.track.log;

import static org.junit.Assert.*;

import com.didichuxing.tracklib.*;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

import config.TrackConfig;

@RunWith(RobolectricTestRunner.class)
public class TrackLoggerTest {

    /**
     * Only the app source varies; every other getter returns a fixed value.
     */
    public static ITrackerContext context(AppSource source) {
        return new ITrackerContext() {
            public AppSource getAppSource() { return source; }
            public String getToken() { return "tk"; }
            public String getDriverId() { return "7"; }
            public int getBizType() { return 259; }
            public int getDataSourceType() { return 1; }
            public Country getCountry() { return new Country("CN"); }
            public GPSCoordinate getGPSCoordinate() { return new GPSCoordinate("wgs84"); }
            public String getAppKey() { return "key"; }
            public String getAppSecret() { return "secret"; }
        };
    }

    @Test
    public void initSetsDefaultSinkWritingTrackLog() {
        // The sink is cleared first, so the next assertion shows what init itself sets.
        TrackLogger.sink = null;
        TrackLogger.init(context(AppSource.DIDI_DESIGNATED_DRIVER));
        // Init with this source leaves the sink null.
        assertNull(TrackLogger.sink);
        TrackLogger.init(context(AppSource.DIDI_HITCHHIKING));
        TrackLogger.logFeature(TrackLogger.FEATURE_NETWORK, "ping", "ok");
        // With logging off, logError writes nothing, so only the feature line reaches the log.
        TrackConfig.setLogEnabled(false);
        TrackLogger.logError("dropped");
        TrackConfig.setLogEnabled(true);
        assertEquals(1, ShadowLog.getLogsForTag("track").size());
        // Feature name, then key, then value, joined by && in that order.
        assertEquals("network&&ping&&ok", ShadowLog.getLogsForTag("track").get(0).msg);
    }
}
