// Stands in for the navigation SDK's route item (only named as a type).
package com.didi.navi.outer.json;

public class RouteItem {
}
