// Stands in for the map SDK's bitmap descriptor (only named as a type).
package com.didi.map.outer.model;

public class BitmapDescriptor {
}
