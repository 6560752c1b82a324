/*
 * Replaces underscores with hyphens so that zh_CN parses as the BCP 47 tag zh-CN.
 */
package jalnovel;

import java.util.Locale;

/**
 * Reads a locale tag such as "en-US" or "zh_CN".
 */
public class LocaleUtils {
    public static Locale toLocale(String tag) {
        return Locale.forLanguageTag(tag.replace('_', '-'));
    }
}
