// Stand-in for the car-status SDK's online-state models: the set-online reply's intercept data and
// dialog links, the get-online reply (whether the driver is, or must go, offline) and the end-off params.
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

    public static class GetOnlineStatusResponse {
        public int errno;
        public Data data;

        public static class Data {
            public int needOffline;
            public int isOnline;
            public int isRecordPermission;
        }
    }

    public static class EndOffParams {
        public static EndOffParams create() {
            return new EndOffParams();
        }
    }
}
