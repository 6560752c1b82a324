// Stands in for the map SDK's route piece (only named as a type).
package com.didi.map.outer.model;

public class RoutePiece {
}
