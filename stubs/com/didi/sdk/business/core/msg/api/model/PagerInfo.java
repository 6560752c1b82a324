// Stand-in for the message SDK's page reply: the messages of one page and the tabs to show.
package com.didi.sdk.business.core.msg.api.model;

import com.didi.sdk.foundation.net.BaseNetResponse;

import java.util.ArrayList;
import java.util.List;

public class PagerInfo extends BaseNetResponse {
    public Data data;

    public static class Data {
        public ArrayList<HomeMsg> mList;
        public List<TabData> mTabDatas;
    }

    public static class TabData {
        public int type;
        public String name;
    }
}
