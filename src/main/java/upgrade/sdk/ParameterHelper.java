/*
 * Keeps one shared parameter map, fills it through ParamBuilder in init, and hands it out with the
 * immediately flag added. init must run first; until then getParams returns the map without that
 * flag.
 */
package upgrade.sdk;

import android.content.Context;

import java.util.HashMap;
import java.util.Map;

public class ParameterHelper {

    public static final String TAG = "UpgradeSDK_ParameterHelper";

    public Map<String, String> params = new HashMap<>();

    /**
     * This flag is static while params belongs to the instance. It makes system and device values
     * collect only once, while config values are re-applied on every init so later UpgradeConfig
     * changes reach the map.
     */
    public static boolean initialized;

    public ParamBuilder paramBuilder = new ParamBuilder();

    public static volatile ParameterHelper instance;

    /**
     * Uses double-checked locking, with the volatile field making the constructed instance visible
     * to other threads.
     */
    public static ParameterHelper getInstance() {
        if (instance == null) {
            synchronized (ParameterHelper.class) {
                if (instance == null) {
                    instance = new ParameterHelper();
                }
            }
        }
        return instance;
    }

    public void init(Context context) {
        if (!initialized) {
            paramBuilder.addSystemParams(context, params);
            paramBuilder.addDeviceParams(context, params);
        }

        paramBuilder.addUpgradeConfigParams(params);

        initialized = true;
    }

    public Map<String, String> getParams(boolean immediately) {
        if (initialized && params != null) {
            // 是否立即检查升级：1 立即，0 否
            params.put(ParamKeys.IMMEDIATELY, immediately ? "1" : "0");
        }
        // Returns the live shared map, not a copy, so a caller's changes show up in later calls.
        return params;
    }

}
