// Stand-in for the business SDK's config service: the callback info an API reply configures.
package com.didi.sdk.business.api;

import java.util.Map;

public interface ConfigServiceProvider {
    class ApiCallbackInfo {
        public String callbackUrl;
        public Map<String, Object> callbackParam;
    }
}
