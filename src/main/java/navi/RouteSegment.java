/*
 * Mutable segment record; passCount and level start at zero, the endpoints stay null until set.
 */
package navi;

import com.didi.map.outer.model.LatLng;

public class RouteSegment {
    public int status;
    public int speed;
    public int length;
    public int passCount = 0;
    public int level = 0;
    public LatLng startPoint;
    public LatLng endPoint;
}
