// Stands in for the navigation SDK's future traffic of a route (only named as a type).
package com.didi.navi.outer.navigation;

public class FutureTrafficDescriptor {
}
