/*
 * Mutable route record; rawData is explicitly null and every other field keeps the Java default
 * until a caller assigns it.
 */
package navi;

import app.navigation.NavigationAttachResult;

import com.didi.map.outer.model.LatLng;

import java.util.List;

public class RouteInfo {
    public byte[] rawData = null;
    public LatLng origin;
    public LatLng destination;
    public int mode;
    public String label;
    public float time;
    public float length;
    public int index;
    public List<LatLng> points;
    public NavigationAttachResult options;
}
