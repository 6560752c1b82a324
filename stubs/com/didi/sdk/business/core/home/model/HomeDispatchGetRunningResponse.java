// Stand-in for the home SDK's running-dispatch reply: the ids of the driver's running dispatches.
package com.didi.sdk.business.core.home.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

import java.util.List;

public class HomeDispatchGetRunningResponse extends BaseNetResponse {
    public Data data;

    public static class Data {
        private List<String> ids;

        public List<String> getIds() {
            return ids;
        }
    }
}
