// Stand-in for the safety-tracking SDK's coordinate system name (GPSCoordinate).
package com.didichuxing.tracklib;

public class GPSCoordinate {

    private final String value;

    public GPSCoordinate(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
