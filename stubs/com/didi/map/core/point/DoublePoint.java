// Stands in for the map engine's DoublePoint: a plane point in double units.
package com.didi.map.core.point;

public class DoublePoint {
    public double x;
    public double y;
}
