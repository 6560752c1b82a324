// Stand-in for the net SDK's request method type (GET or POST; POST unless a request says otherwise).
package com.didi.sdk.foundation.net.core;

public enum NetRequestType {
    GET, POST;

    public static NetRequestType getDefault() {
        return POST;
    }
}
