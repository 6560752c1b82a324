// Stands in for the navigation engine's enlarged crossing image (only named as a type).
package com.didi.hawiinav.core.enlarge;

public class EnlargeImages {
    public static class Image {
    }
}
