// Stands in for the navigation engine's crossing-enlargement manager (only its result type is named).
package com.didi.hawiinav.core.enlarge;

public class EnlargeManager {
    public static class EnlargeResult {
    }
}
