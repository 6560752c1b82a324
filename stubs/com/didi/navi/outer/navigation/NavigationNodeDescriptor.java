// Stands in for the navigation SDK's route waypoint (only named as a type).
package com.didi.navi.outer.navigation;

public class NavigationNodeDescriptor {
}
