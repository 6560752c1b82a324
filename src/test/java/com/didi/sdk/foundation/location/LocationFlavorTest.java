/*
 * Checks that LocationFlavor.updateCityId resolves a city from the last location fix through a
 * mock geo endpoint and reports it to a city listener. The update helper starts one lookup and
 * then sleeps and drains the main looper until enough answers have arrived, because the replies
 * are posted back to the main thread.
 */
package com.didi.sdk.foundation.location;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.didi.sdk.business.api.CityManager;
import com.didi.sdk.business.api.LocService;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.List;

import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;

@RunWith(RobolectricTestRunner.class)
public class LocationFlavorTest {

    /**
     * Holds the boolean from the second callback as well as city ids and failures, in the order
     * they arrive.
     */
    private final List<Object> seen = new ArrayList<>();

    private final CityManager.CityChangeListener listener = new CityManager.CityChangeListener() {
        public void onCityChanged(String cityId) {
            seen.add(cityId);
        }

        public void onFailed() {
            seen.add("failed");
        }
    };

    private void update(int answers) throws InterruptedException {
        LocationFlavor.updateCityId(listener, seen::add, 1);
        // Gives up after 200 rounds of 20 ms, about four seconds; the final assertions then show
        // what is missing.
        for (int i = 0; i < 200 && seen.size() < answers; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void resolvesTheCityOfTheLastFix() throws Exception {
        MockWebServer server = new MockWebServer();
        server.enqueue(new MockResponse().setBody("{errno:0,data:{cityId:'5'}}"));
        // The empty data in this reply makes the second lookup end in onFailed.
        server.enqueue(new MockResponse().setBody("{errno:0,data:{},fallbackCityId:'0'}"));
        server.start();
        LocService.getInstance().setLastLocation(new LocService.Location(1, 2,
                new LocService.Detail(new LocService.Endpoint(server.url("/").toString(), "geo", false))));
        update(2);
        update(3);
        // The first lookup adds false and then city 5; the second adds failed. The stored city id
        // stays 5 after the failure.
        assertEquals(List.of(false, "5", "failed"), seen);
        assertEquals("5", LocService.getInstance().getCityId());
        server.shutdown();
    }
}
