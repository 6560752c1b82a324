// Stands in for the map SDK's line drawing status (only named as a type).
package com.didi.map.outer.model;

public class LineStatus {
}
