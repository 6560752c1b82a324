// Stands in for the map SDK's named section of a route (only named as a type).
package com.didi.map.base;

public class RouteSectionWithName {
}
