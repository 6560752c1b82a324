// Stand-in for the safety-tracking SDK's extra report data (ExtraData).
package com.didichuxing.tracklib;

public class ExtraData {

    private final String info;

    public ExtraData(String info) {
        this.info = info;
    }

    public String getInfo() {
        return info;
    }
}
