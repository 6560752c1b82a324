/*
 * Holds process-wide locale settings in static fields: a language provider that outside code may
 * set, a few language tag strings, and a shared map of extra values that setExtras refills and
 * getExtras exposes.
 */
package app.locale;

import java.util.HashMap;
import java.util.Map;

public class LocaleConfig {

    // 外部可以自行设置语言获取接口
    public static LanguageProvider languageProvider;

    public static final String LANG_EN_US = "en-US";
    public static final String LANG_ZH_CN = "zh-CN";
    public static final String LANG_ZH_HK = "zh-HK";

    public static final String LANG_ZH_TW = "zh-TW";
    public static final String LANG_PT = "portugal";

    public static Map<String, Object> extras = new HashMap<>();

    /**
     * Clears first, so a null or empty argument leaves the map empty; otherwise entries are copied
     * in, and later edits to the caller's map do not reach this one.
     */
    public static void setExtras(Map<String, Object> extras) {
        LocaleConfig.extras.clear();
        if (extras != null && !extras.isEmpty()) {
            LocaleConfig.extras.putAll(extras);
        }
    }

    public static Map<String, Object> getExtras() {
        return extras;
    }

    public interface LanguageProvider {
        String getLanguage();
    }
}
