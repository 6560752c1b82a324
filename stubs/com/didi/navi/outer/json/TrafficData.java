// Stands in for the navigation SDK's traffic data and its route segments (only named as types).
package com.didi.navi.outer.json;

public class TrafficData {
    public static class Segment {
    }
}
