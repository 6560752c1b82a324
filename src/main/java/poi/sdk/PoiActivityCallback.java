/*
 * Callback contract that receives a page name, the hosting activity and an integer map type.
 */
package poi.sdk;

import android.app.Activity;

public interface PoiActivityCallback {

    void onPoiAction(String pageName, Activity activity, int mapType);

}
