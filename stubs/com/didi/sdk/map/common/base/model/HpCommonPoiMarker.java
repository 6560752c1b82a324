// Stands in for the map component SDK's HpCommonPoiMarker (a POI marker on the map). It draws nothing and plays no
// animation, so a listener set for the end of its animation is told at once.
package com.didi.sdk.map.common.base.model;

import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;

public class HpCommonPoiMarker {
    public void setAnimationFinishListener(CommonPoiSelectMarkerView.AnimationFinishListener listener) {
        if (listener != null) {
            listener.onFinish();
        }
    }
}
