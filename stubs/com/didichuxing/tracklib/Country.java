// Stand-in for the safety-tracking SDK's country of the driver (Country).
package com.didichuxing.tracklib;

public class Country {

    private final String value;

    public Country(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
