// Stands in for the navigation engine's route update payload (only named as a type).
package com.didi.hawiinav.core.engine.car;

public class RouteUpdate {
    public static class Payload {
    }
}
