// Stand-in for the VDR engine's map-matched point (GeoPoint).
package com.didi.vdr.entity;

public class GeoPoint {
}
