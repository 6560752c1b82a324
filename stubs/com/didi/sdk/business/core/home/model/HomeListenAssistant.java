// Stand-in for the home SDK's listen-card helper: the kinds of listen card and their server codes.
package com.didi.sdk.business.core.home.model;

public class HomeListenAssistant {

    public enum ListenCardType {
        AUTO_GRAB_STATUS(1),
        LUCKY_BOX_STATUS(2),
        REALTIME_DEST_STATUS(3);

        public final int code;

        ListenCardType(int code) {
            this.code = code;
        }
    }
}
