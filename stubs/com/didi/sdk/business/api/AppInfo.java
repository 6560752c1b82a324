// Stand-in for the business SDK's app info (AppInfo): name, package, version, debug flag and locale read from the app context;
// product id, company id (empty until set), scene and label colours as the app or a test sets them; no warm theme is switched on here.
package com.didi.sdk.business.api;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import java.util.Locale;

public class AppInfo {

    private static final AppInfo INSTANCE = new AppInfo();

    private volatile int productId;
    private volatile String companyId = "";
    private volatile String sceneType = "";
    private volatile String primaryLabelColor = "#FF7A45";
    private volatile String secondaryLabelColor = "#FA6528";

    public static AppInfo getInstance() {
        return INSTANCE;
    }

    public static AppInfo instance() {
        return INSTANCE;
    }

    public int productId() {
        return productId;
    }

    public void setProductId(int productId) {
        this.productId = productId;
    }

    /** The app's context, as handed to AppContext at the start. */
    public static Context getContext() {
        return AppContext.getInstance().getAppContext();
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    private Context context() {
        return AppContext.getInstance().getAppContext();
    }

    public String getAppName() {
        return String.valueOf(context().getApplicationInfo().loadLabel(context().getPackageManager()));
    }

    public String getPackageName() {
        return context().getPackageName();
    }

    /** The key the app is known by to the maker's services: its package name. */
    public String getAppKey() {
        return getPackageName();
    }

    public int getVersionCode() {
        return (int) packageInfo().getLongVersionCode();
    }

    public int versionCode() {
        return getVersionCode();
    }

    public String getVersionName() {
        return packageInfo().versionName;
    }

    private PackageInfo packageInfo() {
        try {
            return context().getPackageManager().getPackageInfo(getPackageName(), 0);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public boolean isDebuggable() {
        return (context().getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
    }

    public Locale getLocale() {
        return context().getResources().getConfiguration().getLocales().get(0);
    }

    public String sceneType() {
        return sceneType;
    }

    public void setSceneType(String sceneType) {
        this.sceneType = sceneType;
    }

    public boolean isWarmThemeEnabled() {
        return false;
    }

    public String primaryLabelColor() {
        return primaryLabelColor;
    }

    public String secondaryLabelColor() {
        return secondaryLabelColor;
    }

    public void setLabelColors(String primary, String secondary) {
        this.primaryLabelColor = primary;
        this.secondaryLabelColor = secondary;
    }
}
