// Stands in for the common map SDK's CameraUpdates: makes camera updates.
package com.didi.common.map.model;

public class CameraUpdates {
    /** Moves to latLng and keeps the current zoom. */
    public static CameraUpdate toLatLng(LatLng latLng) {
        return new CameraUpdate(latLng, null);
    }

    public static CameraUpdate toLatLngZoom(LatLng latLng, float zoom) {
        return new CameraUpdate(latLng, zoom);
    }
}
