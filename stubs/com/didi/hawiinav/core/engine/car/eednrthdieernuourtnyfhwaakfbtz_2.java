// Stands in for the navigation engine's route update payload (only named as a type).
package com.didi.hawiinav.core.engine.car;

public class eednrthdieernuourtnyfhwaakfbtz_2 {
    public static class eednrthdieernuourtnyfhwaakfbtz_3 {
    }
}
