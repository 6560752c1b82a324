// Stand-in for the business SDK's permission module: its config (hhStatus, as the app or a test sets it; none when
// unset) and requests answered from the app's current grant of the permission (no system dialog here).
package com.didi.sdk.business.api;

import android.content.pm.PackageManager;

public class Permission {

    private static final Permission INSTANCE = new Permission();

    private volatile Config config;

    public static Permission getInstance() {
        return INSTANCE;
    }

    public Config getConfig() {
        return config;
    }

    public void setConfig(Config config) {
        this.config = config;
    }

    public Item notificationPermission() {
        return new Item("android.permission.POST_NOTIFICATIONS");
    }

    public void request(String key, PermissionRequest.Callback callback) {
        boolean granted = AppContext.getInstance().getAppContext().checkSelfPermission(key) == PackageManager.PERMISSION_GRANTED;
        if (granted) {
            callback.onPermissionGranted(new PermissionRequest.Result(key, true));
        } else {
            callback.onPermissionDenied(new PermissionRequest.Result(key, false));
        }
    }

    public static class Config {
        private final int hhStatus;

        public Config(int hhStatus) {
            this.hhStatus = hhStatus;
        }

        public int getHhStatus() {
            return hhStatus;
        }
    }

    public static class Item {
        private final String key;

        Item(String key) {
            this.key = key;
        }

        public String key() {
            return key;
        }
    }
}
