// Stand-in for the car-status SDK's online-state models: the set-online reply's intercept data and
// dialog links, and the end-off params.
package com.didi.sdk.business.core.carstatus.api;

public class OnlineStateBusinessServiceProvider {

    public static class SetOnlineStatusResponse {

        public static class InterceptData {
            public int type;
        }

        public static class SetOnlineStatusData {
            public String left_url;
            public String right_url;
        }
    }

    public static class EndOffParams {
        public static EndOffParams create() {
            return new EndOffParams();
        }
    }
}
