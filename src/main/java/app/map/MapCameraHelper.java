/*
 * Moves the map camera to a point, either at once or animated, and defers a card's arrival
 * callback until a marker's animation ends with the camera on the card's POI. Each move method
 * returns without effect when the map or point is null, and stops any running animation before
 * issuing its own update. Animated paths read the current camera target first so the log shows
 * where the move began; the move methods differ mainly in which zoom they request.
 */
package app.map;

import com.didi.common.map.Map;
import com.didi.common.map.model.CameraUpdates;
import com.didi.common.map.model.LatLng;
import com.didi.sdk.map.common.base.model.HpCommonPoiMarker;
import com.didi.sdk.map.common.base.widget.CommonPoiSelectMarkerView;
import com.didi.sdk.util.MainThreadPoster;

import cards.PoiCard;
import poi.sdk.PoiLog;

/**
 * map camera control
 */
public class MapCameraHelper {

    public static final String logTag = "MapCameraHelper";

    /**
     * Keeps the current zoom in both modes; only the animated branch logs, and it logs the
     * starting position.
     */
    public static void moveCenter(Map map, LatLng latLng, boolean animation) {
        if (latLng == null || map == null) {
            return;
        }
        map.stopAnimation();
        if (!animation) {
            map.moveCamera(CameraUpdates.toLatLng(latLng));
        } else {
            final LatLng center = map
                    .getCameraPosition().target;
            map.animateCamera(
                    CameraUpdates.toLatLng(latLng),
                    100,
                    null
            );
            PoiLog.logMapInfo(
                    logTag,
                    "map center before moveCamera--target：" + center + "--- latLng：" + latLng);
        }

    }

    /**
     * With isCity the camera also zooms to 18, animated or not; otherwise only the center changes.
     */
    public static void moveCameraTo(final Map map, LatLng latLng,
                                    boolean animation, boolean isCity) {
        if (latLng == null || map == null) {
            return;
        }
        map.stopAnimation();
        if (!animation) {
            if (isCity) {
                map.moveCamera(
                        CameraUpdates.toLatLngZoom(latLng, 18.0F));
            } else {
                map.moveCamera(CameraUpdates.toLatLng(latLng));
            }
        } else {
            PoiLog.logMapInfo(logTag, "animateCamera " + latLng);

            final LatLng center = map
                    .getCameraPosition().target;
            PoiLog.logMapInfo(logTag, "map center before moveCamera:" + center);

            if (isCity) {
                map.animateCamera(CameraUpdates
                                .toLatLngZoom(latLng, 18.0F),
                        100, null);
            } else {
                map.animateCamera(
                        CameraUpdates.toLatLng(latLng),
                        100,
                        null
                );
            }
            // Read immediately after animateCamera returns, so it reports whatever target the map
            // holds at that moment.
            final LatLng centerAfter = map
                    .getCameraPosition().target;
            PoiLog.logMapInfo(logTag, "map center after moveCamera:" + centerAfter);
        }
    }

    /**
     * Shorthand for an animated move that keeps the current zoom.
     */
    public static void animateCenter(Map map, LatLng latLng) {
        moveCameraTo(map, latLng, true, false);
    }

    /**
     * A positive mapZoom is used as the target zoom, with or without animation. Zero or negative
     * gives 18 without animation and 15 with it.
     */
    public static void moveCameraToZoom(Map map, LatLng latLng,
                                        boolean animation, float mapZoom) {
        if (latLng == null || map == null) {
            return;
        }
        map.stopAnimation();
        if (!animation) {
            if (mapZoom > 0) {
                map.moveCamera(CameraUpdates.toLatLngZoom(latLng, mapZoom));
            } else {
                map.moveCamera(
                        CameraUpdates.toLatLngZoom(latLng, 18.0F));
            }
        } else {
            // The starting target is captured before the animation begins, for the log line below.
            final LatLng center = map.getCameraPosition().target;
            if (mapZoom > 0) {
                map.animateCamera(CameraUpdates
                                .toLatLngZoom(latLng, mapZoom),
                        100, null);
            } else {
                map.animateCamera(CameraUpdates
                                .toLatLngZoom(latLng, 15.0F),
                        100, null);
            }
            PoiLog.logMapInfo(
                    logTag,
                    "map center before moveCamera--target：" + center + "--- latLng：" + latLng);
        }

    }

    /**
     * 当聚合点图片动画完毕后，触发配置状态
     */
    public static void scheduleMarkerArrival(final Map map, final HpCommonPoiMarker poiMarker, final PoiCard card, long delay) {
        // Nothing runs until the delay passes on the main thread; a null marker makes the posted
        // task do nothing.
        MainThreadPoster.postDelayed(
                new Runnable() {
                    @Override
                    public void run() {
                        if (poiMarker != null) {
                            poiMarker.setAnimationFinishListener(
                                    new CommonPoiSelectMarkerView.AnimationFinishListener() {
                                        @Override
                                        public void onFinish() {
                                            // The POI position and camera target are read when the
                                            // animation finishes, not when scheduled, so arrival
                                            // fires only if the camera then sits within the
                                            // 1e-5-degree tolerance of the POI and the card still
                                            // waits for arrival. Example: a target 0.00002 degrees
                                            // off in latitude fails the check and onArrival is not
                                            // called.
                                            LatLng loc = new LatLng(card.getPoi().base_info.lat,
                                                    card.getPoi().base_info.lng);
                                            LatLng latLng = map.getCameraPosition().target;
                                            if (latLng != null && GeoUtils.isNearlyEqual(
                                                    loc, latLng) && card.isWaitingArrival()) {
                                                card.onArrival();
                                            }
                                        }
                                    }
                            );
                        }
                    }
                }, delay
        );
    }
}
