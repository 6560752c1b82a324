// Stand-in for the message SDK's list item: one message of the message list.
package com.didi.sdk.business.core.msg.api.model;

public class HomeMsg {
    public String mTitle;
    public String mText;
    /** The tab the message was loaded for. */
    public int msgTabType;
    /** The message's button: its text and the link it opens. */
    public Bottom mBottom;
    /** What the message's click report carries. */
    public String mStatisticsContent;

    public static class Bottom {
        public String mText;
        public String mUrl;
    }
}
