/*
 * Holds gateway settings in static fields shared across the process: the KOP URL, the app key and
 * secret, and extra headers. applyEnvContext and applyTrackerContext copy values from the
 * tracker's contexts through the setters. The setters keep the current value when given null (or
 * an empty URL), so a context with partial data leaves earlier settings in place.
 */
package tracker2;

import android.text.TextUtils;

import com.didichuxing.tracklib.IEnvContext;
import com.didichuxing.tracklib.ITrackerContext;

import java.util.HashMap;
import java.util.Map;

public class GatewayConfig {

    /**
     * Starts equal to gatewayUrl; only setKopUrl replaces it.
     */
    public static String kopUrl = "https://safety.example:443/gateway?";
    public static final String gatewayUrl = "https://safety.example:443/gateway?";
    public static final String kopGatewayUrl = "https://pinzhi.example:443/kop_osim/gateway?";

    /**
     * Empty until applyTrackerContext or setAppKey supplies a non-null value; an empty string
     * passed in is still stored.
     */
    public static String appKey = "";

    public static String appSecret = "";

    public static Map<String, String> extraHeaders;

    public static void applyEnvContext(IEnvContext envContext) {
        if (null == envContext) {
            return;
        }
        setKopUrl(envContext.getUrlKop());
        setExtraHeaders(envContext.getKopHeaders());
    }

    public static void applyTrackerContext(ITrackerContext context) {
        if (null == context) {
            return;
        }
        setAppKey(context.getAppKey());
        setAppSecret(context.getAppSecret());
    }

    public static void setAppSecret(String appSecret) {
        if (null != appSecret) {
            GatewayConfig.appSecret = appSecret;
        }
    }

    public static void setAppKey(String appKey) {
        if (null != appKey) {
            GatewayConfig.appKey = appKey;
        }
    }

    /**
     * Unlike the key and secret setters, this also ignores an empty string.
     */
    public static void setKopUrl(String kopUrl) {
        if (!TextUtils.isEmpty(kopUrl)) {
            GatewayConfig.kopUrl = kopUrl;
        }
    }

    public static String getAppKey() {
        return appKey;
    }

    public static String getAppSecret() {
        return appSecret;
    }

    public static String getKopUrl() {
        return kopUrl;
    }

    /**
     * Stores a copy, so later changes to the caller's map are not seen here. Like the other
     * setters, it ignores null. extraHeaders stays null until this runs.
     */
    public static void setExtraHeaders(Map<String, String> extraHeaders) {
        if (null != extraHeaders) {
            GatewayConfig.extraHeaders = new HashMap<>(extraHeaders);
        }
    }

    /**
     * Returns the stored map itself, not a copy; it is null if no headers were ever set.
     */
    public static Map<String, String> getExtraHeaders() {
        return extraHeaders;
    }

}
