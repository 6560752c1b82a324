/*
 * A plain record of public fields that callers fill and read directly; status is kept as a raw
 * int.
 */
package trafficstatus;

import com.didi.map.outer.model.LatLng;

/** The traffic status of one stretch of a route, from startIndex to endIndex of its points. */
public class TrafficStatusItem {
    public int status;
    public LatLng startPoint;
    public LatLng endPoint;
    public int startIndex;
    public int endIndex;
}
