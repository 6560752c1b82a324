/*
 * Mutable route result that NaviPresenter.toRouteInfo converts into a NaviRoute. The sections,
 * traffic, via and id lists start empty, but points and segments start null, so readers must check
 * them; currentIndex starts at INVALID_INDEX (-1) until set.
 */
package navi;

import com.didi.map.base.RouteSectionWithName;
import com.didi.map.outer.model.LatLng;

import java.util.ArrayList;

public class RouteResult {
    public static final int INVALID_INDEX = -1;
    public int status;
    public ArrayList<LatLng> points;
    public ArrayList<RouteSegment> segments;
    public ArrayList<RouteSectionWithName> sections = new ArrayList<RouteSectionWithName>();
    public ArrayList<LatLng> trafficPoints = new ArrayList<LatLng>();
    public ArrayList<LatLng> viaPoints = new ArrayList<LatLng>();
    public ArrayList<Long> ids = new ArrayList<Long>();
    public boolean finished = false;
    public String name;
    public int currentIndex = INVALID_INDEX;
    public LatLng lastPoint = null;
    public int passedCount = 0;
    public int remainCount = 0;
}
