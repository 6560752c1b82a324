// Stand-in for the safety OneSDK's stage tracker: each point goes to Omega with the flow's ids.
package com.didi.safety.onesdk.business;

import com.didichuxing.omega.sdk.Omega;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BuryPoint {

    public static class Builder {
        public String oneId;
        public String token;
        public String bizCode;
        public List<String> cardArray;
    }

    private final Builder ids;

    public BuryPoint(Builder builder) {
        ids = builder;
    }

    public void trackStage(String stage, String detail) {
        Map<String, Object> attrs = base();
        attrs.put("stage", stage);
        attrs.put("detail", detail);
        Omega.trackEvent("pub_sstg_onesdk_stage", attrs);
    }

    public void trackTokenError(String message) {
        Map<String, Object> attrs = base();
        attrs.put("message", message);
        Omega.trackEvent("pub_sstg_onesdk_token_error", attrs);
    }

    public void trackFailure(int code) {
        Map<String, Object> attrs = base();
        attrs.put("code", code);
        Omega.trackEvent("pub_sstg_onesdk_fail", attrs);
    }

    private Map<String, Object> base() {
        Map<String, Object> attrs = new HashMap<>();
        attrs.put("oneid", ids.oneId);
        attrs.put("biz_code", ids.bizCode);
        return attrs;
    }
}
