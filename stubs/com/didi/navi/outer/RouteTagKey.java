// Stands in for the navigation SDK's route tag (only named as a type).
package com.didi.navi.outer;

public class RouteTagKey {
}
