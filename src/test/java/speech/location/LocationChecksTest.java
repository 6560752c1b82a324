/*
 * Checks the location helpers against Robolectric's secure settings and granted permissions, and
 * the TCN model chosen from a config string. Location counts as unavailable while no location
 * permission is granted, even in high-accuracy mode. Once the mode is off it counts as disabled.
 * TcnConfigRegistry.parseConfig reads semicolon-separated entries, and a null string gives engine
 * version 3.
 */
package speech.location;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.provider.Settings;

import com.didi.aoe.didivdr.AoeSDK;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LocationChecksTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void locationUsableOnlyWithPermissionAndMode() {
        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_HIGH_ACCURACY);
        assertTrue(LocationPermissions.isLocationUnavailable(app));
        // Coarse permission alone is enough to make location usable here, but not to grant
        // background access.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION);
        assertEquals(LocationPermissions.MODE_HIGH_ACCURACY, LocationPermissions.getLocationMode(app));
        assertFalse(LocationPermissions.isLocationUnavailable(app));

        Settings.Secure.putInt(app.getContentResolver(), Settings.Secure.LOCATION_MODE, Settings.Secure.LOCATION_MODE_OFF);
        assertTrue(LocationPermissions.isLocationDisabled(app));
        assertFalse(LocationPermissions.hasBackgroundLocationAccess(app));
    }

    @Test
    public void picksTheFirstKnownTcnModel() {
        TcnConfigRegistry.TcnConfig tenth = TcnConfigRegistry.parseConfig("abc;502;501");
        assertEquals(AoeSDK.Version.TENTH_MODEL, tenth.getAoeVersion());
        assertEquals(4, tenth.getTcnEngineVersion());
        assertEquals(AoeSDK.Version.NINTH_MODEL, TcnConfigRegistry.parseConfig("x; 502").getAoeVersion());
        assertEquals(3, TcnConfigRegistry.parseConfig(null).getTcnEngineVersion());
    }
}
