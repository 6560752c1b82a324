/*
 * Checks the DriverContext fields filled from a tracker context built by TrackLoggerTest.context,
 * and its saved preferences. Before saveToPrefs the country counts as changed. After saving, the
 * stored country reads back and the coordinate counts as unchanged. A later updateFrom with
 * another app source sets the coordinate from the new context.
 */
package tracker2;

import static org.junit.Assert.*;

import android.content.Context;

import com.didichuxing.tracklib.AppSource;
import com.didichuxing.tracklib.ExtraData;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.track.log.TrackLoggerTest;

@RunWith(RobolectricTestRunner.class)
public class DriverContextTest {

    @Test
    public void contextFieldsAndSavedPrefs() {
        Context app = RuntimeEnvironment.getApplication();
        DriverContext driver = new DriverContext();
        driver.updateFromWithExtra(TrackLoggerTest.context(AppSource.DIDI_HITCHHIKING), new ExtraData("x"));
        assertEquals("C7", driver.getDriverKey());
        assertEquals("x", driver.getExtraInfo());
        assertFalse(driver.isCountryUnchanged(app));
        driver.saveToPrefs(app);
        assertEquals("CN", driver.loadCountry(app));
        assertTrue(driver.isCoordinateUnchanged(app));
        driver.updateFrom(TrackLoggerTest.context(AppSource.DIDI_DESIGNATED_DRIVER));
        assertEquals("wgs84", driver.getCoordinate());
    }
}
