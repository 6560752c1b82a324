// Stand-in for the business SDK's runtime-permission request types: a request (code + permissions) and its answer.
package com.didi.sdk.business.api;

public class PermissionRequests {

    public static class Permission {
        private final int requestCode;
        private final String[] permissions;

        public Permission(int requestCode, String[] permissions) {
            this.requestCode = requestCode;
            this.permissions = permissions;
        }

        public int getRequestCode() {
            return requestCode;
        }

        public String[] getPermissions() {
            return permissions;
        }
    }

    public interface Callback {
        void onGranted(Permission permission);

        void onDenied(Permission permission);
    }
}
