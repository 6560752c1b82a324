/*
 * Checks how MapConfig picks a map vendor from the requested vendor, the running process name and
 * remote toggles. It also reads the navigation feature and tile toggles. Toggles set through
 * Apollo.setToggle stay in effect for the rest of the test, so the order of the assertions
 * matters.
 */
package mapconfig;

import static org.junit.Assert.*;
import org.json.JSONObject;
import static org.robolectric.Shadows.shadowOf;
import android.app.ActivityManager;
import android.content.Context;
import android.os.Process;
import com.didi.common.map.MapVendor;
import com.didichuxing.apollo.sdk.Apollo;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class MapConfigTest {

    /**
     * Makes the current process look like processName by listing a single running process with
     * this pid in the shadow ActivityManager.
     */
    private static Context runAs(String processName) {
        Context context = RuntimeEnvironment.getApplication();
        ActivityManager.RunningAppProcessInfo info = new ActivityManager.RunningAppProcessInfo();
        info.processName = processName;
        info.pid = Process.myPid();
        shadowOf((ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE))
                .setProcesses(Collections.singletonList(info));
        return context;
    }

    @Test
    public void vendorFromProcessAndToggles() throws Exception {
        // With the new map toggle still unset, a requested vendor is returned as is, and a null
        // vendor with no context falls back to a fixed default.
        assertEquals(MapVendor.TENCENT, MapConfig.selectMapVendor(MapVendor.TENCENT, RuntimeEnvironment.getApplication()));
        assertEquals(MapVendor.DIDI, MapConfig.selectMapVendor(null, null));

        Apollo.setToggle(MapConfig.NEW_MAP_TYPE_TOGGLE, true, new JSONObject());
        // Once the toggle is on, the process name decides. Each of these three processes turns the
        // requested vendor into a different one.
        assertEquals(MapVendor.TENCENT, MapConfig.selectMapVendor(MapVendor.GOOGLE, runAs(MapConfig.GSUI_PACKAGE)));
        assertEquals(MapVendor.GOOGLE, MapConfig.selectMapVendor(MapVendor.DIDI, runAs("com.didiglobal.rider")));
        assertEquals(MapVendor.DIDI, MapConfig.selectMapVendor(MapVendor.GOOGLE, runAs(MapConfig.GSUI_HK_PACKAGE)));

        // The feature value is read from the toggle's JSON parameters under NAVI_FEATURE_KEY.
        Apollo.setToggle(MapConfig.HWI_NAVI_FEATURE_TOGGLE, true, new JSONObject().put(MapConfig.NAVI_FEATURE_KEY, "lane"));
        assertEquals("lane", MapConfig.getNaviFeature());
        Context context = runAs(MapConfig.PSNGER_PACKAGE);
        // In the PSNGER_PACKAGE process a requested vendor can pass through, while DMAP_ONLY is
        // mapped to another vendor.
        assertEquals(MapVendor.GOOGLE, MapConfig.selectMapVendor(MapVendor.GOOGLE, context));
        assertEquals(MapVendor.DIDI, MapConfig.selectMapVendor(MapVendor.DMAP_ONLY, context));
        Apollo.setToggle(MapConfig.GOOGLE_TILE_TOGGLE, false, new JSONObject());
        assertFalse(MapConfig.isGoogleTileAllowed(context));
    }
}
