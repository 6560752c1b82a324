/*
 * Fills a caller-supplied string map with the parameters for an upgrade request: fixed app and
 * system values, device details, and values from the optional getters and fields on UpgradeConfig.
 * Each method writes into the map it is given and returns nothing, so a later put replaces an
 * earlier value under the same key. In addUpgradeConfigParams, extraParams is merged after city,
 * uid and language but before business name, business id and channel. Same-named extra entries
 * therefore override the first group and are overridden by the second.
 */
package upgrade.sdk;

import android.content.Context;
import android.text.TextUtils;

import com.didichuxing.upgrade.sdk.UpgradeConfig;

import java.util.Map;

import u40.OidManager;
import w40.DeviceInfo;
import w40.NetworkUtil;

/**
 * 构建参数
 */
public class ParamBuilder {

    /**
     * The context argument is not read here; the OS type is always the fixed value "android".
     */
    public void addSystemParams(Context context, Map<String, String> param) {
        param.put(ParamKeys.OS_TYPE, "android");

        int vc = DeviceInfo.getVersionCode();
        // The integer version code is stored as decimal text, e.g. 123 becomes "123".
        param.put(ParamKeys.VERSION_CODE, String.valueOf(vc));
        param.put(ParamKeys.VERSION, DeviceInfo.getVersionName());

        param.put(ParamKeys.NETWORK_TYPE, NetworkUtil.getNetworkType());

        param.put(ParamKeys.APP_NAME, DeviceInfo.getAppName());
        param.put(ParamKeys.OID, OidManager.getInstance().getOid());

        // The uid key is only written when a getter is registered, and the getter's result is put
        // as returned.
        if (UpgradeConfig.uidGetter != null) {
            final String uid = UpgradeConfig.uidGetter.getDidiPassengerUid();
            param.put(ParamKeys.UID, uid);
        }
    }

    public void addDeviceParams(Context context, Map<String, String> param) {
        param.put(ParamKeys.MODEL, DeviceInfo.getModel());
        param.put(ParamKeys.OS_VERSION, DeviceInfo.getOsVersion());
        param.put(ParamKeys.PIXELS, DeviceInfo.getPixels());
        param.put(ParamKeys.CPU, DeviceInfo.getCpu());
        param.put(ParamKeys.CPU_ABI, DeviceInfo.getCpuAbi());
        param.put(ParamKeys.BRAND, DeviceInfo.getBrand());

        // The SDK version is a fixed literal, not read from the device.
        param.put(ParamKeys.SDK_VERSION, "2.2.48-androidx");
    }

    public void addUpgradeConfigParams(Map<String, String> params) {
        // Each entry below is written only when its getter or field is set; otherwise any existing
        // value for that key is left as it was.
        if (UpgradeConfig.cityIdGetter != null) {
            String cityId = UpgradeConfig.cityIdGetter.getCityId();
            params.put(ParamKeys.CITY_ID, cityId);
        }
        if (UpgradeConfig.uidGetter != null) {
            String uid = UpgradeConfig.uidGetter.getDidiPassengerUid();
            params.put(ParamKeys.UID, uid);
        }

        if (UpgradeConfig.languageGetter != null) {
            String lang = UpgradeConfig.languageGetter.getLanguage();
            params.put(ParamKeys.LANG, lang);
        }

        if (UpgradeConfig.extraParams != null && UpgradeConfig.extraParams.size() > 0) {
            params.putAll(UpgradeConfig.extraParams);
        }

        if (UpgradeConfig.businessNameGetter != null) {
            String bname = UpgradeConfig.businessNameGetter.getBusinessName();
            params.put(ParamKeys.BIZ_NAME, bname);
        }
        if (UpgradeConfig.businessIdGetter != null) {
            final int bid = UpgradeConfig.businessIdGetter.getBusinessId();
            // The integer business id is turned into text by string concatenation, e.g. 7 becomes
            // "7".
            params.put(ParamKeys.BIZ_ID, bid + "");
        }

        // The channel is skipped when it is null or an empty string.
        if (!TextUtils.isEmpty(UpgradeConfig.channel)) {
            params.put(ParamKeys.CHANNEL, UpgradeConfig.channel);
        }
    }
}
