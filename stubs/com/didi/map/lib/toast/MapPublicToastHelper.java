// Stand-in for the map SDK's public toast helper: only its icon kinds are named.
package com.didi.map.lib.toast;

public class MapPublicToastHelper {

    public enum IconType {
        INFO, WARING, ERROR, COMPLETE
    }
}
