// Stands in for the navigation SDK's route marker data (only named as a type).
package com.didi.navi.outer.json;

public class NaviJson {
    public static class NaviJsonItem {
    }
}
