// Stand-in for the API SDK's manager: keeps the callbacks the app registers for its requests
// (environment, pay host, business code, user agent).
package com.didi.sdk.business.api;

public class ApiManager {
    private static final ApiManager INSTANCE = new ApiManager();

    private volatile SdkCallbacks.Interceptor interceptor;

    public static ApiManager interceptor() {
        return INSTANCE;
    }

    public void register(SdkCallbacks.Interceptor interceptor) {
        this.interceptor = interceptor;
    }

    /** The callbacks the API layer asks; null before the app registered any. */
    public SdkCallbacks.Interceptor current() {
        return interceptor;
    }
}
