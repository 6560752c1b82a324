// Stand-in for the business SDK's locale service: the language of the app's locale.
package com.didi.sdk.business.api;

public class LocaleService {
    private static final LocaleService INSTANCE = new LocaleService();

    public static LocaleService getInstance() {
        return INSTANCE;
    }

    public String getLanguage() {
        return AppInfo.getInstance().getLocale().getLanguage();
    }
}
