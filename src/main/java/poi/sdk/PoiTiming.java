/*
 * Collects startup timing, location and request attributes for a single map_element_show_time
 * analytics event and sends it through Omega. getInstance() returns one process-wide instance that
 * holds a single attribute map. Each record method stores only the first value for its guarding
 * key, so later calls for that key are ignored until reset(). recordAnnotationUpdate triggers
 * reportMapElementShow, which fills missing time keys with -1 and tracks the event at most once
 * per reset. Every instance method is synchronized on the instance.
 */
package poi.sdk;

import com.didichuxing.omega.sdk.Omega;
import com.didichuxing.omega.sdk.common.record.Event;

import java.util.HashMap;
import java.util.Map;

/**
 * 上报耗时的打点的工具类.
 * 涉及到的事件: map_element_show_time
 * 注意!这个类假设了一次启动过程只需要上报一次，因此在该进程的线程中是单例
 * 如果出现一次启动过程拉两次poi接口的情况，慎用此打点类.
 */
public class PoiTiming {

    /**
     * map_element_show_time 事件中的属性名.
     */
    public static final String splashStartTime = "splash_start_time";
    /**
     * Key written by recordAppLaunch together with appLaunchTime; launchTypeHot and launchTypeCold
     * below are the two type strings defined in this class.
     */
    public static final String appLaunchType = "app_launch_type";
    public static final String appLaunchTime = "app_launch_time";
    public static final String mainActivityCreateTime = "mainactivity_create_time";
    public static final String mainActivityOnstartTime = "mainactivity_onstart_time";
    public static final String mapFragmentCreateTime = "mapfragment_create_time";
    public static final String locationPoiResponseTime = "locationpoi_response_time";
    public static final String locationPoiResponseCode = "locationpoi_response_code";
    public static final String locationPoiRequestTime = "locationpoi_request_time";
    public static final String locFirstErrTime = "loc_first_err_time";
    public static final String locFirstErrCode = "loc_first_err_code";
    /**
     * No dedicated recorder exists for this key; recordTimestamp can store it, and otherwise
     * reportMapElementShow writes -1.
     */
    public static final String internalMapInitializedTime = "internal_map_initialized_time";
    public static final String locStartTime = "loc_start_time";
    public static final String locFirstCallbackTime = "loc_first_callback_time";
    /**
     * No method in this class writes these adjust keys, and reportMapElementShow does not default
     * them, so they appear in the event only if something else puts them into attributes.
     */
    public static final String mapViewAdjustCount = "mapview_adjust_count";
    public static final String mapViewAdjustEndTime = "mapview_adjust_end_time";
    public static final String bubbleShowTime = "bubble_show_time";
    public static final String bubbleEtaShowTime = "bubble_eta_show_time";
    public static final String bubbleEtaShowContent = "bubble_eta_show_content";


    /**
     * Each time key in this group (map create, map initialize, first location show, map show, pin
     * request, pin response, annotation update, product id) is set to -1 by reportMapElementShow
     * when it is still missing at report time.
     */
    public static final String mapCreateTime = "map_create_time";
    public static final String mapInitializeTime = "map_initialize_time";
    public static final String locFirstShowTime = "loc_first_show_time";
    public static final String mapShowTime = "map_show_time";
    public static final String pinRequestTime = "pin_request_time";
    public static final String pinResponseTime = "pin_response_time";
    public static final String annotationUpdateTime = "annotation_update_time";
    public static final String addProductIdTime = "add_productid_time";
    public static final String productId = "productid";
    public static final String launchTypeHot = "hot";
    public static final String launchTypeCold = "cold";
    public static final String pinResponseState = "pin_response_state";
    public static final String pinResponseLng = "pin_response_lng";
    public static final String pinResponseLat = "pin_response_lat";
    public static final String locFirstShowLng = "loc_first_show_lng";
    public static final String locFirstShowLat = "loc_first_show_lat";

    public static final String pinRequestLng = "pin_request_lng";
    public static final String pinRequestLat = "pin_request_lat";

    public static final String annotationUpdateLng = "annotation_update_lng";
    public static final String annotationUpdateLat = "annotation_update_lat";

    /**
     * Lat/lng pairs 1 to 3 are filled by recordPinResult1 to recordPinResult3, and each pair is
     * guarded by its own lat key.
     */
    public static final String pinResultLat1 = "pin_result_lat1";
    public static final String pinResultLng1 = "pin_result_lng1";
    public static final String pinResultLat2 = "pin_result_lat2";
    public static final String pinResultLng2 = "pin_result_lng2";
    public static final String pinResultLat3 = "pin_result_lat3";
    public static final String pinResultLng3 = "pin_result_lng3";

    public static final String mapVendor = "map_vendor";

    /**
     * Created lazily by getInstance() and never set back to null, so reset() is the only way to
     * start a fresh collection in the same process.
     */
    public static PoiTiming instance;

    /**
     * Set once the event has been tracked, and blocks any further report until reset() clears it.
     */
    public boolean mapElementReported = false;

    /**
     * Values are boxed Long, Integer, Double or String depending on the recorder; the -1 defaults
     * from reportMapElementShow are Integer, not Long.
     */
    public Map<String, Object> attributes = new HashMap<String, Object>();

    /**
     * Synchronized on the class, so concurrent first calls still create only one instance.
     */
    public static synchronized PoiTiming getInstance() {
        if (instance == null) {
            instance = new PoiTiming();
        }
        return instance;
    }

    public synchronized void ensureAttributes() {
        if (attributes == null) {
            return;
        }
    }

    /**
     * Keeps the first vendor only: recordMapVendor(1) followed by recordMapVendor(2) leaves 1
     * stored.
     */
    public synchronized void recordMapVendor(int vendorId) {
        if (attributes.get(mapVendor) == null) {
            attributes.put(mapVendor, vendorId);
        }
    }

    /**
     * Stores the wall-clock time in milliseconds as a Long, on the first call only.
     */
    public synchronized void recordMapCreateTime() {
        if (attributes.get(mapCreateTime) == null) {
            attributes.put(mapCreateTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapInitializeTime() {
        if (attributes.get(mapInitializeTime) == null) {
            attributes.put(mapInitializeTime, System.currentTimeMillis());
        }
    }

    /**
     * The lng key guards all three writes, so the coordinates and the time always come from the
     * same first call.
     */
    public synchronized void recordLocFirstShow(double lng, double lat) {
        if (attributes.get(locFirstShowLng) == null) {
            attributes.put(locFirstShowLng, lng);
            attributes.put(locFirstShowLat, lat);
            attributes.put(locFirstShowTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordMapShowTime() {
        if (attributes.get(mapShowTime) == null) {
            attributes.put(mapShowTime, System.currentTimeMillis());
        }
    }

    /**
     * The product id and the time it was first seen are written together and only once.
     */
    public synchronized void recordProductId(int productIdValue) {
        if (attributes.get(productId) == null) {
            attributes.put(productId, productIdValue);
            attributes.put(addProductIdTime, System.currentTimeMillis());
        }
    }

    /**
     * Every call is logged through PoiEventLogger with the current time, but only the first value
     * per key is stored; containsKey is used, so a key already mapped to null is also left
     * unchanged.
     */
    public synchronized void recordTimestamp(String key) {
        long now = System.currentTimeMillis();
        PoiEventLogger.logFormat("Track", "%s=%s", new Object[]{key, now});
        if (!attributes.containsKey(key)) {
            attributes.put(key, now);
        }
    }


    /**
     * The launch type and its time are stored together on the first call; later calls, hot or
     * cold, are ignored.
     */
    public synchronized void recordAppLaunch(String type) {
        if (attributes.get(appLaunchType) == null) {
            attributes.put(appLaunchType, type);
            attributes.put(appLaunchTime, System.currentTimeMillis());
        }
    }

    /**
     * Keeps the first location error code and its time; the time key falls back to -1 at report
     * time if no error occurs.
     */
    public synchronized void recordLocFirstError(int code) {
        if (attributes.get(locFirstErrCode) == null) {
            attributes.put(locFirstErrCode, code);
            attributes.put(locFirstErrTime, System.currentTimeMillis());
        }
    }

    public synchronized void recordLocationPoiResponse(int code) {
        if (attributes.get(locationPoiResponseCode) == null) {
            attributes.put(locationPoiResponseCode, code);
            attributes.put(locationPoiResponseTime, System.currentTimeMillis());
        }
    }

    /**
     * Takes the time from the caller instead of the clock; the first call wins, guarded by the lng
     * key.
     */
    public synchronized void recordPinRequest(double lng, double lat, long time) {
        if (attributes.get(pinRequestLng) == null) {
            attributes.put(pinRequestLng, lng);
            attributes.put(pinRequestLat, lat);
            attributes.put(pinRequestTime, time);
        }
    }

    /**
     * Coordinates, state and caller-supplied time are written as one group from the first call
     * only.
     */
    public synchronized void recordPinResponse(double lng, double lat, int state, long time) {
        if (attributes.get(pinResponseLng) == null) {
            attributes.put(pinResponseLng, lng);
            attributes.put(pinResponseLat, lat);
            attributes.put(pinResponseState, state);
            attributes.put(pinResponseTime, time);
        }
    }

    /**
     * Guards on the lat key and writes lat and lng together, so a pair is never half filled.
     */
    public synchronized void recordPinResult1(double lng, double lat) {
        if (attributes.get(pinResultLat1) == null) {
            attributes.put(pinResultLat1, lat);
            attributes.put(pinResultLng1, lng);
        }
    }

    public synchronized void recordPinResult2(double lng, double lat) {
        if (attributes.get(pinResultLat2) == null) {
            attributes.put(pinResultLat2, lat);
            attributes.put(pinResultLng2, lng);
        }
    }

    public synchronized void recordPinResult3(double lng, double lat) {
        if (attributes.get(pinResultLat3) == null) {
            attributes.put(pinResultLat3, lat);
            attributes.put(pinResultLng3, lng);
        }
    }

    /**
     * Stores the first update, then calls reportMapElementShow on every call; only the first call
     * after reset() actually tracks the event.
     */
    public synchronized void recordAnnotationUpdate(double lng, double lat, long time) {
        if (attributes.get(annotationUpdateLng) == null) {
            attributes.put(annotationUpdateLng, lng);
            attributes.put(annotationUpdateLat, lat);
            attributes.put(annotationUpdateTime, time);
        }
        reportMapElementShow();
    }

    /**
     * Missing time keys become -1 so the event always carries them, while coordinate, code and
     * state keys are not defaulted and may be absent. The defaults are written into attributes
     * itself, so a first-write recorder that runs afterwards, such as recordMapShowTime, finds -1
     * already present and stores nothing.
     */
    public synchronized void reportMapElementShow() {
        //如果一定有某一个字段没记录，写一个默认值-1
        if (attributes.get(mapCreateTime) == null) {
            attributes.put(mapCreateTime, -1);
        }

        if (attributes.get(mapInitializeTime) == null) {
            attributes.put(mapInitializeTime, -1);
        }

        if (attributes.get(locFirstShowTime) == null) {
            attributes.put(locFirstShowTime, -1);
        }

        if (attributes.get(mapShowTime) == null) {
            attributes.put(mapShowTime, -1);
        }

        if (attributes.get(pinRequestTime) == null) {
            attributes.put(pinRequestTime, -1);
        }

        if (attributes.get(pinResponseTime) == null) {
            attributes.put(pinResponseTime, -1);
        }

        if (attributes.get(annotationUpdateTime) == null) {
            attributes.put(annotationUpdateTime, -1);
        }

        if (attributes.get(addProductIdTime) == null) {
            attributes.put(addProductIdTime, -1);
        }


        if (attributes.get(locFirstErrTime) == null) {
            attributes.put(locFirstErrTime, -1);
        }
        if (attributes.get(internalMapInitializedTime) == null) {
            attributes.put(internalMapInitializedTime, -1);
        }

        // The event takes the whole attribute map, including any extra keys stored through
        // recordTimestamp, plus the network type.
        if (!mapElementReported) {
            Event event = Omega.newEvent("map_element_show_time");
            event.putAllAttrs(attributes);
            event.putNetType();
            Omega.trackEvent(event);
            mapElementReported = true;
        }
    }

    /**
     * Clears every attribute and the reported flag, so the next recordAnnotationUpdate can send a
     * new event built from fresh values.
     */
    public synchronized void reset() {
        attributes.clear();
        mapElementReported = false;
    }

}
