/*
 * Exercises two navigation value types with plain JUnit: a location fix and a camera descriptor.
 * Each is built by a small helper that fills every compared field with fixed values and returns a
 * fresh object per call. One instance is then mutated while another, built the same way, serves as
 * the baseline.
 */
package app.navigation;

import static org.junit.Assert.*;
import com.didi.map.outer.model.LatLng;
import org.junit.Test;

public class LocationInfoTest {

    private static LocationInfo fix(String provider) {
        LocationInfo info = new LocationInfo();
        info.provider = provider;
        info.longitude = 116.3975;
        info.latitude = 39.9087;
        info.speed = 8.5f;
        info.accuracy = 5f;
        return info;
    }

    @Test
    public void locationFix() {
        LocationInfo info = fix("GPS_1");
        assertTrue(info.isGpsOrVdr());
        assertTrue(LocationInfo.isGpsOrVdrName("didi_vdr"));
        // An empty provider name counts as neither GPS nor VDR.
        assertFalse(fix("").isGpsOrVdr());
        assertEquals("116.3975,39.9087", info.getCoordinateString());
        info.setMatchedLatitude(39.9086);
        info.timestamp = 12345;
        // A different provider, matched latitude and timestamp still leave the two as the same
        // location, while the speed change from 8.5 to 9 below makes them differ.
        assertTrue(info.isSameLocation(fix("network")));
        info.speed = 9f;
        assertFalse(info.isSameLocation(fix("GPS_1")));
    }

    @Test
    public void speedCameraDescriptor() {
        NavigationCameraDescriptor camera = camera(501);
        assertTrue(camera.isValidEyeType());
        assertFalse(camera(503).isValidEyeType());
        camera.cameraMode = NavigationCameraDescriptor.MODE_FOLLOW;
        assertFalse(camera.isCustomMode());
        assertTrue(camera.markSelected());
        camera.cameraMode = NavigationCameraDescriptor.MODE_NONE;
        assertTrue(camera.markSelected());

        NavigationCameraDescriptor other = camera(501);
        other.index = 7;
        // An index of 7 against the default leaves the two equal, while speed 80 against 60 does
        // not.
        assertEquals(camera, other);
        other.speed = 80;
        assertNotEquals(camera, other);
        other.mapPoint = null;
        // Called on the object whose map point is null, equals must return false rather than fail.
        assertNotEquals(other, camera(501));
    }

    private static NavigationCameraDescriptor camera(int eyeType) {
        NavigationCameraDescriptor camera = new NavigationCameraDescriptor();
        camera.eyeType = eyeType;
        camera.speed = 60;
        camera.weight = 2;
        camera.mapPoint = new LatLng(39.9087, 116.3975);
        return camera;
    }
}
