// Stand-in for the business SDK's permission-request callback and its result (the permission asked and its answer).
package com.didi.sdk.business.api;

public class PermissionRequest {

    public interface Callback {
        void onPermissionGranted(Result result);

        void onPermissionDenied(Result result);
    }

    public static class Result {
        public final String key;
        public final boolean granted;

        public Result(String key, boolean granted) {
            this.key = key;
            this.granted = granted;
        }
    }
}
