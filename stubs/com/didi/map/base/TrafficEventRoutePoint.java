// Stands in for the map SDK's traffic event on a route (only named as a type).
package com.didi.map.base;

public class TrafficEventRoutePoint {
}
