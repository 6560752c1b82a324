package app.navigation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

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
    public void nav9_locationFix() {
        LocationInfo info = fix("GPS_1");
        assertTrue(info.isGpsOrVdr());
        assertTrue(LocationInfo.isGpsOrVdrName("didi_vdr"));
        assertFalse(fix("network").isGpsOrVdr());
        assertFalse(fix("").isGpsOrVdr());
        assertEquals("116.3975,39.9087", info.getCoordinateString());
        info.setMatchedLatitude(39.9086);
        info.timestamp = 12345;
        assertTrue(info.isSameLocation(fix("network")));
        info.speed = 9f;
        assertFalse(info.isSameLocation(fix("GPS_1")));
        assertFalse(info.isSameLocation(null));
    }

    @Test
    public void nav10_speedCameraDescriptor() {
        NavigationCameraDescriptor camera = camera(501);
        assertTrue(camera.isValidEyeType());
        assertFalse(camera.isEyeTypeHigh());
        assertFalse(camera(503).isValidEyeType());
        assertTrue(camera(20).isNightEyeType());

        camera.cameraMode = NavigationCameraDescriptor.MODE_OVERVIEW;
        assertTrue(camera.isCustomMode());
        camera.cameraMode = NavigationCameraDescriptor.MODE_FOLLOW;
        assertFalse(camera.isCustomMode());
        assertTrue(camera.markSelected());
        camera.cameraMode = NavigationCameraDescriptor.MODE_NONE;
        assertTrue(camera.markSelected());

        NavigationCameraDescriptor other = camera(501);
        other.index = 7;
        assertEquals(camera, other);
        other.speed = 80;
        assertNotEquals(camera, other);
        NavigationCameraDescriptor noPoint = camera(501);
        noPoint.mapPoint = null;
        assertNotEquals(noPoint, camera(501));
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
