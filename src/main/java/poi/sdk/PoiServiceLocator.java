/*
 * Calls are synchronized; the creating call's context is kept, and later contexts are ignored
 * unless forceNew is true.
 */
package poi.sdk;

import android.content.Context;

/**
 * Keeps one {@link PoiService}; forceNew replaces it with a fresh one.
 */
public class PoiServiceLocator {

    private static PoiService service;

    public static synchronized PoiService obtain(Context context, boolean forceNew) {
        if (service == null || forceNew) {
            service = new PoiService(context);
        }
        return service;
    }
}
