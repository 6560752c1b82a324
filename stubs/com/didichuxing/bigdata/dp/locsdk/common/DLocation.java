// Stand-in for the location SDK's fused location fix (DLocation): position, accuracy, bearing,
// speed and the typed extras attached to it.
package com.didichuxing.bigdata.dp.locsdk.common;

import java.util.HashMap;
import java.util.Map;

public class DLocation {

    private double latitude;
    private double longitude;
    private float accuracy;
    private float bearing;
    private float speed;
    private final HashMap<String, Object> dLocationExtraMap = new HashMap<>();

    public DLocation(double latitude, double longitude, float accuracy, float bearing, float speed) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.accuracy = accuracy;
        this.bearing = bearing;
        this.speed = speed;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getAccuracy() {
        return accuracy;
    }

    public float getBearing() {
        return bearing;
    }

    public float getSpeed() {
        return speed;
    }

    public Map<String, Object> getDLocationExtraMap() {
        return dLocationExtraMap;
    }

    public void putDLocationExtra(Object extra) {
        dLocationExtraMap.put(extra.getClass().getName(), extra);
    }

    public <T> T getDLocationExtra(Class<T> type) {
        return type.cast(dLocationExtraMap.get(type.getName()));
    }
}
