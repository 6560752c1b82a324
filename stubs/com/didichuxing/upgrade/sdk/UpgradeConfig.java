// Stand-in for the upgrade SDK's configuration: the getters the app hands in, read for each upgrade check,
// and the extra params and channel sent with it.
package com.didichuxing.upgrade.sdk;

import java.util.Map;

public class UpgradeConfig {
    public static UidGetter uidGetter;
    public static CityIdGetter cityIdGetter;
    public static LanguageGetter languageGetter;
    public static BusinessNameGetter businessNameGetter;
    public static BusinessIdGetter businessIdGetter;
    public static Map<String, String> extraParams;
    public static String channel;

    public interface UidGetter {
        String getDidiPassengerUid();
    }

    public interface CityIdGetter {
        String getCityId();
    }

    public interface LanguageGetter {
        String getLanguage();
    }

    public interface BusinessNameGetter {
        String getBusinessName();
    }

    public interface BusinessIdGetter {
        int getBusinessId();
    }
}
