// Stand-in for the smart-call SDK's call states, as reported to the server.
package com.didi.sdk.business.core.smartcall;

public class CallStatus {

    public enum Status {
        CALLING(1),
        NO_PERMISSION(3);

        public final int state;

        Status(int state) {
            this.state = state;
        }
    }
}
