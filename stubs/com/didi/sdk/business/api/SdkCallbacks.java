// Stand-in for the API SDK's callback types the app implements.
package com.didi.sdk.business.api;

public final class SdkCallbacks {
    private SdkCallbacks() {
    }

    public interface Interceptor {
        int env();

        String payHost();

        String bizCode();

        String userAgent();
    }
}
