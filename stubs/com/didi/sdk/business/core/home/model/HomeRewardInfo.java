// Stand-in for the home SDK's reward model: one marketing banner, its text, jump target and tracking data.
package com.didi.sdk.business.core.home.model;

import java.util.List;
import java.util.Map;

public class HomeRewardInfo {

    public static class Data {

        public static class Banner {
            public String activityId;
            public String title;
            public String content;
            public String jumpUrl;
            public String jumpUrlType;
            public Map<String, Object> logData;
            public List<String> clickTracks;
        }
    }
}
