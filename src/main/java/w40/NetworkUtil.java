/*
 * Each call queries the connectivity service afresh and caches nothing; the name comes straight
 * from the platform's NetworkInfo, while NONE is produced here.
 */
package w40;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.peltelin.driver.app.HHDriverApplication;

/**
 * The kind of network the upgrade check goes out on.
 */
public final class NetworkUtil {

    private NetworkUtil() {
    }

    /** WIFI, MOBILE or another type name of the active network; NONE when there is none. */
    public static String getNetworkType() {
        ConnectivityManager manager = (ConnectivityManager) HHDriverApplication.getInstance()
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // getActiveNetworkInfo returns null when no default network is active, and that null is
        // mapped to NONE below.
        NetworkInfo info = manager.getActiveNetworkInfo();
        return info == null ? "NONE" : info.getTypeName();
    }
}
