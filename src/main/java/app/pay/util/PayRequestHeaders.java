/*
 * Builds a map of request header values from app, device, SDK and campaign data. Any value that is
 * null or empty is replaced with "unKnow", so each header it sets always has a value. getHeaders
 * picks the current tracked context, or the application context when there is none, and passes it
 * to buildHeaders. Campaign and channel headers come from the SDK view params' extInfo when
 * present, otherwise from the activity tracker's extInfo.
 */
package app.pay.util;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.omega.sdk.Omega;
import com.fin.pay.pay.FinPaySDK;
import com.fin.pay.pay.IFinPayInitParam;
import com.fin.pay.pay.model.pay.FinPayViewParams;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import paycontext.ActivityTracker;
import paycontext.AppContextProvider;
import apputil.AppUtils;
import payinit.InitParamHolder;

public class PayRequestHeaders {
    public static final String PAY_SOURCE_TAG = "gather_didi_pay";
    public static final long CACHE_TIMEOUT_MS = 3 * 60 * 1000L;

    public static long lastUpdateTime;
    public static boolean initialized;

    public static final String PUBLIC_KEY_BASE64 = "MFwwDQYJKoZIhvcNAQEBBQADSwAwSAJBAMHAsRuvpjDDPx59T+mQUlXizkSKW9qYhhf3cCW34jSx9mJfyh2kFVLJbKWZQfPMX+Wj3+C3oQudWGcmKSVnzIECAwEAAQ==";

    /**
     * Fallback for any empty or null header value, so the header is still sent with a recognizable
     * placeholder.
     */
    public static final String UNKNOWN_VALUE = "unKnow";

    public static String getOaid() {
        try {
            return Omega.getOAID();
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public static Map<String, String> getPayExtInfo() {
        FinPayViewParams params = FinPaySDK.getInstance().getParams();
        // The SDK params win only when both params and params.extInfo are non-null. Otherwise the
        // tracker's map is used, and it may itself be null.
        if (params != null && params.extInfo != null) {
            return params.extInfo;
        }
        return ActivityTracker.getInstance().getExtInfo();
    }

    public static Map<String, String> buildHeaders(Context ctx) {
        // ConcurrentHashMap rejects null values, which is another reason each value below is
        // replaced with UNKNOWN_VALUE before it is put. A null ctx yields an empty map.
        Map<String, String> headers = new ConcurrentHashMap<>();
        if (ctx == null) {
            return headers;
        }
        // Switching to the application context keeps the header lookups off any activity that was
        // passed in.
        Context context = ctx.getApplicationContext();
        String appName = AppUtils.getAppName(context);
        headers.put("x-app-name", TextUtils.isEmpty(appName) ? UNKNOWN_VALUE : appName);
        String oid = Omega.getOmegaId();
        headers.put("x-oid", TextUtils.isEmpty(oid) ? UNKNOWN_VALUE : oid);
        String model = AppUtils.getModel(context);
        headers.put("x-model", TextUtils.isEmpty(model) ? UNKNOWN_VALUE : model);
        String osVersion = AppUtils.getOsVersion(context);
        headers.put("x-os-version", TextUtils.isEmpty(osVersion) ? UNKNOWN_VALUE : osVersion);
        String osType = AppUtils.getOsType(context);
        headers.put("x-os-type", TextUtils.isEmpty(osType) ? UNKNOWN_VALUE : osType);
        String appVersion = AppUtils.getAppVersion(context);
        headers.put("x-app-version", TextUtils.isEmpty(appVersion) ? UNKNOWN_VALUE : appVersion);
        String realIp = AppUtils.getRealIp(context);
        headers.put("x-real-ip", TextUtils.isEmpty(realIp) ? UNKNOWN_VALUE : realIp);
        String ddfp = DdfpProvider.getDdfp(context);
        headers.put("x-ddfp", TextUtils.isEmpty(ddfp) ? UNKNOWN_VALUE : ddfp);
        String oaid = getOaid();
        headers.put("x-oaid", TextUtils.isEmpty(oaid) ? UNKNOWN_VALUE : oaid);
        IFinPayInitParam initParam = InitParamHolder.getInitParam();
        // With no init param, or an empty cityId(), x-city-id becomes "unKnow".
        headers.put("x-city-id", (initParam != null && !TextUtils.isEmpty(initParam.cityId())) ? initParam.cityId() : UNKNOWN_VALUE);
        // The version is a fixed literal, so this header is always "0.5.0".
        headers.put("x-sdk-version", TextUtils.isEmpty("0.5.0") ? UNKNOWN_VALUE : "0.5.0");
        Map<String, String> extInfo = getPayExtInfo();
        // When extInfo is null, all five campaign and channel headers are left out rather than set
        // to "unKnow". A map with utmSource "" still gives x-utm-source "unKnow".
        if (extInfo != null) {
            headers.put("x-utm-source", TextUtils.isEmpty(extInfo.get("utmSource")) ? UNKNOWN_VALUE : extInfo.get("utmSource"));
            headers.put("x-utm-medium", TextUtils.isEmpty(extInfo.get("utmMedium")) ? UNKNOWN_VALUE : extInfo.get("utmMedium"));
            headers.put("x-utm-campaign", TextUtils.isEmpty(extInfo.get("utmCampaign")) ? UNKNOWN_VALUE : extInfo.get("utmCampaign"));
            headers.put("x-utm-content", TextUtils.isEmpty(extInfo.get("utmContent")) ? UNKNOWN_VALUE : extInfo.get("utmContent"));
            headers.put("x-channel-id", TextUtils.isEmpty(extInfo.get("channelId")) ? UNKNOWN_VALUE : extInfo.get("channelId"));
        }
        return headers;
    }

    public static Context getAppContext() {
        // The currently tracked context is preferred, and the application context is used only
        // when it is null.
        Context context = ActivityTracker.getInstance().getCurrentContext();
        return context == null ? AppContextProvider.getInstance().getApplicationContext() : context;
    }

    public static Map<String, String> getHeaders() {
        // A new map is built on every call, so each request reads the current device and extInfo
        // values.
        return buildHeaders(getAppContext());
    }
}
