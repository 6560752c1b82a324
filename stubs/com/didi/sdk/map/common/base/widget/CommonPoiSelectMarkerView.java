// Stands in for the map component SDK's CommonPoiSelectMarkerView: only its animation-end listener type is used.
package com.didi.sdk.map.common.base.widget;

public class CommonPoiSelectMarkerView {
    public interface AnimationFinishListener {
        void onFinish();
    }
}
