/*
 * Carries one match of a location fix to a route as a mutable record of public fields with no
 * validation. Code fills these fields and passes the object to
 * NavigationAttachListener.onAttachResult.
 */
package app.navigation;

import com.didi.map.outer.model.LatLng;

public class NavigationAttachResult {

    // 关联信息是否有效
    public boolean valid;

    // 位置信息
    public LatLng location;

    // 关联后的点
    public LatLng attachedPoint;

    // 关联前的点
    public LatLng originPoint;

    // 关联的点下标
    public int segmentIndex;

    // 子关联的偏移量
    public double shapeOffset;

    // 关联的前一个点的下标
    public int prePointIndex;

    // 关联的原始点的下标
    public int orignalPrePointIndex;

    // 定位返回的角度
    public float direction;

    // 定位返回的速度
    public float velocity;

    // 定位时间
    public long localTime;

    // 预处理的耗时
    public long preProcessTime;

    // 定位精度
    public float locationAccuracy;

    // 时间戳
    public long timeStamp;


    @Override
    public String toString() {
        // The log keys differ from two field names: valid prints as isValidAttach and
        // attachedPoint as attached. A LatLng field that is null prints as "null".
        return "NavigationAttachResult{" +
                "isValidAttach=" + valid +
                ", location=" + location +
                ", attached=" + attachedPoint +
                ", originPoint=" + originPoint +
                ", segmentIndex=" + segmentIndex +
                ", shapeOffset=" + shapeOffset +
                ", prePointIndex=" + prePointIndex +
                ", orignalPrePointIndex=" + orignalPrePointIndex +
                ", direction=" + direction +
                ", velocity=" + velocity +
                ", localTime=" + localTime +
                ", preProcessTime=" + preProcessTime +
                ", locationAccuracy=" + locationAccuracy +
                ", timeStamp=" + timeStamp +
                '}';
    }
}
