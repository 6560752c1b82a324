/*
 * Tests camera moves and the delayed arrival check for a POI marker. moveCameraTo as called here
 * targets the point at zoom 18. moveCameraToZoom uses the zoom given when positive and otherwise
 * falls back to 15 or 18 depending on its flag. scheduleMarkerArrival marks the card as waiting
 * and clears the mark after the delay on the main looper, but only while the camera is still at
 * the POI.
 */
package app.map;

import static org.junit.Assert.*;
import android.os.Looper;
import com.didi.common.map.Map;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import java.time.Duration;
import cards.PoiCard;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MapCameraHelperTest {

    private static final LatLng POI = new LatLng(39.9087, 116.3975);

    @Test
    public void cameraMovesAndPoiArrival() {
        Map map = new Map();
        MapCameraHelper.moveCameraTo(map, POI, true, true);
        assertEquals(POI, map.getCameraPosition().target);
        assertEquals(18.0, map.getCameraPosition().zoom, 0);

        PoiCard card = new PoiCard(MapGeoUtilsTest.poi(POI.latitude, POI.longitude));
        MapCameraHelper.scheduleMarkerArrival(map, new HpCommonPoiMarker(), card, 300);
        assertTrue(card.isWaitingArrival());
        // Advancing the main looper by the full delay runs the posted check, which clears the
        // waiting flag because the camera still targets the POI.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertFalse(card.isWaitingArrival());

        // Moving the center away from the POI means the arrival check, even with zero delay,
        // leaves the new card waiting.
        MapCameraHelper.moveCenter(map, new LatLng(31.2304, 121.4737), false);
        PoiCard away = new PoiCard(card.getPoi());
        MapCameraHelper.scheduleMarkerArrival(map, new HpCommonPoiMarker(), away, 0);
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(away.isWaitingArrival());
    }

    @Test
    public void zoomMovesTakeTheGivenZoomOrTheDefault() {
        Map map = new Map();
        MapCameraHelper.moveCameraToZoom(map, POI, false, 16f);
        assertEquals(16.0, map.getCameraPosition().zoom, 0);
        MapCameraHelper.moveCameraToZoom(map, POI, true, 0f);
        // Zoom 0 with the flag true gives 15, while -1 with it false gives 18, so a non-positive
        // zoom is replaced by a default chosen by the flag.
        assertEquals(15.0, map.getCameraPosition().zoom, 0);
        MapCameraHelper.moveCameraToZoom(map, POI, false, -1f);
        assertEquals(18.0, map.getCameraPosition().zoom, 0);
    }
}
