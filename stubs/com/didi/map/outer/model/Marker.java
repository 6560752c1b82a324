// Stands in for the map SDK's car marker (only named as a type).
package com.didi.map.outer.model;

public class Marker {
}
