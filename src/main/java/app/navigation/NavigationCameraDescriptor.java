/*
 * Describes one roadside camera marker as public mutable fields, with a few checks over its mode
 * and type codes. The mode constants drive isCustomMode and markSelected. The EYE_TYPE range
 * drives isValidEyeType and isEyeTypeHigh. equals and hashCode match descriptors by position,
 * type, speed and weight.
 */
package app.navigation;

import androidx.annotation.NonNull;

import com.didi.map.outer.model.LatLng;

import java.util.Objects;

public class NavigationCameraDescriptor {
    public int bubbleType;
    public String describe;
    public int direction;
    // 电子眼在数组中的位置 index
    public int index;
    // 电子眼与下一个导航点的路程
    public int distance = -1;
    // 设置电子眼类型
    public int eyeType;
    // 速度
    public int speed;
    // 电子眼图标的显示名称
    public String fileName = "";
    // 电子眼的位置
    @NonNull
    public LatLng mapPoint;
    public int weight;
    // true 代表图标的中心是坐标系的中心 false 代表图标的底部是坐标系的中心
    public boolean anchorCenter;
    public boolean visible = false;
    // 设置其被选中的状态
    public boolean selected = false;
    // 设置其激活的状态
    public boolean enabled = false;
    public boolean locked = false;
    public String label = "";
    public int cameraMode = 0;
    public int priority = 0;
    public String tag = "";
    // 电子眼所归属的组标
    public int groupId;
    // 电子眼方向
    public int curDirection;

    public NavigationCameraDescriptor previous;

    public static final int LEVEL_NONE = 0;
    public static final int LEVEL_BASIC = 1;

    // 模式
    public static final int MODE_NONE = 0;
    // 跟随模式
    public static final int MODE_FOLLOW = 1;
    // 固定模式
    public static final int MODE_FIXED = 2;
    // tilt模式
    public static final int MODE_TILT = 3;
    // 视野模式
    public static final int MODE_OVERVIEW = 4;

    // 启动状态
    public static final int STATE_ENABLED = 1;
    // 暂停状态
    public static final int STATE_PAUSED = 2;


    /**
     * isValidEyeType accepts the inclusive range from 500 to 502. 501 passes that check but is not
     * high.
     */
    public static final int EYE_TYPE_LOW = 500;
    public static final int EYE_TYPE_MID = 501;
    public static final int EYE_TYPE_HIGH = 502;

    public NavigationCameraDescriptor() {
    }

    /**
     * Only modes 2, 3 and 4 count as custom. MODE_NONE, MODE_FOLLOW and any unlisted value return
     * false.
     */
    public boolean isCustomMode() {
        if (cameraMode == MODE_FIXED || cameraMode == MODE_TILT || cameraMode == MODE_OVERVIEW) {
            return true;
        }
        return false;
    }
    /**
     * Bounds are inclusive: 499 gives false, 500 and 502 give true, and 503 gives false.
     */
    public boolean isValidEyeType(){
        if(eyeType >= EYE_TYPE_LOW && eyeType <= EYE_TYPE_HIGH){
            return true;
        }
        return false;
    }
    public boolean isEyeTypeHigh(){
        return EYE_TYPE_HIGH == this .eyeType;
    }

    // 选中状态一旦置位便保持；跟随模式下也视为选中
    public boolean markSelected() {
        // The OR means this call never clears selected. With selected false and cameraMode 1,
        // selected becomes true and stays true if the mode changes later.
        this.selected = this.selected || cameraMode == MODE_FOLLOW;
        return this.selected;
    }

    /**
     * Accepts codes 19 to 23 inclusive. This range lies outside 500 to 502, so any type that
     * passes here fails isValidEyeType.
     */
    public boolean isNightEyeType() {
        return this.eyeType >= 19
                && this.eyeType <= 23;
    }

    @Override
    public String toString() {
        return "NavigationCameraDescriptor{" +
                "index=" + index +
                ", distance=" + distance +
                ", eyeType=" + eyeType +
                ", speed=" + speed +
                ", mapPoint=" + mapPoint +
                ", weight=" + weight +
                ", anchorCenter=" + anchorCenter +
                ", fileName='" + fileName + '\'' +
                ", groupId=" + groupId +
                ", bubbleType=" + bubbleType +
                ", direction=" + direction +
                ", curDirection=" + curDirection +
                ", describe='" + describe + '\'' +
                '}';
    }

    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;
        if (!(o instanceof NavigationCameraDescriptor))
            return false;
        NavigationCameraDescriptor descriptor = (NavigationCameraDescriptor) o;
        if (descriptor == null) {
            return false;
        }
        // A descriptor with a null mapPoint equals only itself, because the identity check above
        // runs first.
        if (this.mapPoint == null || descriptor.mapPoint == null) {
            return false;
        }
        // Only eyeType, speed, weight and mapPoint decide equality. Two descriptors with different
        // index, distance or fileName can still be equal.
        if (this.eyeType != descriptor.eyeType || this.speed != descriptor.speed || this.weight != descriptor.weight) {
            return false;
        }
        return this.mapPoint.equals(descriptor.mapPoint);
    }

    /** Hashes the fields equals compares, leaving out mapPoint, whose type may not hash by value. */
    @Override
    public int hashCode() {
        return Objects.hash(eyeType, speed, weight);
    }
}
