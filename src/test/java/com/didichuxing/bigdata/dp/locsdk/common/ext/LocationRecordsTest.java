/*
 * Collects checks for location helpers: coordinate validity, class probing by name, the registry
 * of named thread dispatchers, and the address record with its fallbacks when no reverse-geocoding
 * result is attached.
 */
package com.didichuxing.bigdata.dp.locsdk.common.ext;

import static org.junit.Assert.*;

import com.didichuxing.bigdata.dp.locsdk.common.DLocation;
import com.didichuxing.bigdata.dp.locsdk.common.utils.DLocationThreadDispatcherManager;
import com.didichuxing.bigdata.dp.locsdk.common.utils.IThreadDispatcher;
import com.didichuxing.bigdata.dp.locsdk.impl.v3.geo.AddressWrapper;
import com.sdk.poibase.model.reversegeo.ReverseGeoResult;

import org.junit.Test;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public class LocationRecordsTest {

    @Test
    public void checksRangeAndNaN() {
        // (90, 180) lies at the edge of the range and passes, while (0, 0) is rejected.
        assertTrue(DLocationExtKt.locCorrect(new DLocation(90, 180, 5f, 0f, 0f)));
        assertFalse(DLocationExtKt.locCorrect(new DLocation(0, 0, 5f, 0f, 0f)));
        assertFalse(DLocationExtKt.isNaNError(new DLocation(39.9, 116.4, 5f, 0f, 0f)));
        // A NaN in the last argument alone is enough to mark the location as an error.
        assertTrue(DLocationExtKt.isNaNError(new DLocation(39.9, 116.4, 5f, 0f, Float.NaN)));
    }

    @Test
    public void probesClasses() {
        assertTrue(ClassExtKt.isClassExists("java.lang.String"));
        // A missing class gives false instead of an exception.
        assertFalse(ClassExtKt.isClassExists("no.such.Type"));
    }

    @Test
    public void keepsOneDispatcherPerName() throws Exception {
        IThreadDispatcher vdr = DLocationThreadDispatcherManager.INSTANCE.createDispatcher("vdr");
        assertSame(vdr, DLocationThreadDispatcherManager.INSTANCE.getDispatcher("vdr"));
        // A one-element array lets the lambda pass the thread name back, and awaiting the latch
        // makes the write visible before it is read.
        String[] thread = new String[1];
        CountDownLatch ran = new CountDownLatch(1);
        vdr.execute(() -> {
            thread[0] = Thread.currentThread().getName();
            ran.countDown();
        });
        assertTrue(ran.await(5, TimeUnit.SECONDS));
        // The dispatcher runs work on a thread named after it.
        assertEquals("vdr", thread[0]);
        DLocationThreadDispatcherManager.INSTANCE.stopAll();
        // stopAll also drops the names, so the lookup returns null.
        assertNull(DLocationThreadDispatcherManager.INSTANCE.getDispatcher("vdr"));
    }

    @Test
    public void addressRecordFallsBackWithoutResult() {
        ReverseGeoResult result = new ReverseGeoResult();
        result.city_name = "Beijing";
        result.city_id = 1;
        AddressWrapper address = new AddressWrapper("gps", 1000, 39.9, 116.4, result);
        // The CSV holds the four plain fields in constructor order and none of the result's
        // fields.
        assertEquals("gps,1000,39.9,116.4", address.toCsvString());
        assertEquals("Beijing", address.getCityName());
        assertEquals(1, address.getCityId());
        address.mReverseAddress = null;
        // With no result attached, the city falls back to default and the id to -1.
        assertEquals("default", address.getCityName());
        assertEquals(-1, address.getCityId());
    }
}
