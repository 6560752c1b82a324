/*
 * Returns a PoiService for a context. It rejects a null context, initializes SystemUtil, then asks
 * PoiServiceLocator with the application context, passing forceNew through unchanged.
 */
package poi.sdk;

import android.content.Context;

import com.didi.sdk.util.SystemUtil;

public class PoiSdkFactory {
    public static PoiService getServiceFor(Context context, boolean forceNew) {
        if (context == null) {
            throw new RuntimeException("context is null");
        }

        SystemUtil.init(context);
        return PoiServiceLocator.obtain(context.getApplicationContext(), forceNew);
    }

    public static PoiService getService(Context context) {
        return getServiceFor(context, false);
    }
}
