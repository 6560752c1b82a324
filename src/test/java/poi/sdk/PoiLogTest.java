/*
 * Checks PoiLog's two outputs. Under default settings the plain printer writes warnings to logcat
 * and drops debug lines. With PoiDebugConfig.debug on, the recorded sink writes the tagged message
 * under the PoiLog tag once the main looper has run.
 */
package poi.sdk;

import static org.junit.Assert.*;

import android.util.Log;

import com.sdk.poibase.PoiDebugConfig;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class PoiLogTest {

    @Test
    public void printerAndRecordedSink() {
        PoiLog.logWarn("Poi", "slow");
        PoiLog.logDebug("Poi", "hidden");
        List<ShadowLog.LogItem> items = ShadowLog.getLogsForTag("Poi");
        assertEquals(1, items.size());
        assertEquals(Log.WARN, items.get(0).type);
        PoiDebugConfig.debug = true;
        try {
            PoiLog.logInfoRecorded("Poi", "kept", true);
            ShadowLooper.idleMainLooper();
            List<ShadowLog.LogItem> sink = ShadowLog.getLogsForTag("PoiLog");
            assertTrue(sink.get(sink.size() - 1).msg.endsWith("[Poi] kept\n"));
        } finally {
            // Reset in finally so the static flag does not carry into other tests.
            PoiDebugConfig.debug = false;
        }
    }
}
