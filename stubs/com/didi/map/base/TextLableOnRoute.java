// Stands in for the map SDK's TextLableOnRoute: the text and differences a bubble on a route shows.
package com.didi.map.base;

public class TextLableOnRoute {
    public int type;
    public String name;
    public int diffDistance;
    public int diffTrafficLights;
    public long routeID;
    public String chargeInfo;
}
