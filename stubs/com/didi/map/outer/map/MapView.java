// Stands in for the map SDK's MapView (only named as a type).
package com.didi.map.outer.map;

public class MapView {
}
