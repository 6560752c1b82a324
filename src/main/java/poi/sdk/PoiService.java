/*
 * Holds the context it was built with; only code in poi.sdk can construct it.
 */
package poi.sdk;

import android.content.Context;

/**
 * The POI service of one application context, handed out by {@link PoiServiceLocator}.
 */
public class PoiService {

    private final Context context;

    PoiService(Context context) {
        this.context = context;
    }
}
