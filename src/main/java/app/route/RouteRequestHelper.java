/*
 * Turns route request parameters into a protobuf RouteReq and posts it asynchronously to
 * NaviConfig.url. It then parses the RouteRes reply into a one-element list of NaviRoute. Data
 * flows requestRoute → buildRouteRequestBytes → AsyncNetUtils.doPost → toRouteList →
 * parseRouteResponse, and results or error text reach the caller through
 * RoutePlanner.RouteCallback. All methods are static and keep no state between calls.
 */
package app.route;

import android.text.TextUtils;

import app.navigation.NaviRoute;
import app.navigation.RoutePlanner;
import com.didi.hawaii.utils.AsyncNetUtils;
import com.didi.hawaii.utils.HWSystem;
import com.didi.map.outer.model.LatLng;
import config.NaviConfig;

import java.util.ArrayList;

import navigation.route.CurrentRoute;
import order_route_api_proto.Basic;
import order_route_api_proto.RouteService;
import trafficstatus.TrafficStatusItem;

public class RouteRequestHelper {
    public static byte[] buildRouteRequestBytes(com.didi.navi.outer.json.RouteRequestParams params) {
        // Required: params, both getStartPoint() and
        // getEndPoint() with a non-empty getName(), and a
        // non-empty getToken(), which becomes the token. Any missing one yields
        // null.
        if (params == null
                || params.getStartPoint() == null
                || params.getEndPoint() == null
                || TextUtils.isEmpty(params.getStartPoint().getName())
                || TextUtils.isEmpty(params.getEndPoint().getName())
                || TextUtils.isEmpty(params.getToken())) {
            return null;
        } else {
            RouteService.RouteReq.Builder req = RouteService.RouteReq.newBuilder();
            Basic.DoublePoint.Builder startPoint = Basic.DoublePoint.newBuilder();
            startPoint.setLat(params.getStartPoint().getLat());
            startPoint.setLng(params.getStartPoint().getLng());
            startPoint.setName(params.getStartPoint().getName());
            // Generated protobuf setters throw on null, so an absent or empty optional string is
            // sent as "". Name and token need no such guard because the check above already
            // rejected empty values.
            if (TextUtils.isEmpty(params.getStartPoint().getUid())) {
                startPoint.setUID("");
            } else {
                startPoint.setUID(params.getStartPoint().getUid());
            }
            if (TextUtils.isEmpty(params.getStartPoint().getChooseFlag())) {
                startPoint.setChooseFlag("");
            } else {
                startPoint.setChooseFlag(params.getStartPoint().getChooseFlag());
            }
            req.setStartPoint(startPoint.build());
            Basic.DoublePoint.Builder endPoint = Basic.DoublePoint.newBuilder();
            endPoint.setLat(params.getEndPoint().getLat());
            endPoint.setLng(params.getEndPoint().getLng());
            endPoint.setName(params.getEndPoint().getName());
            if (TextUtils.isEmpty(params.getEndPoint().getUid())) {
                endPoint.setUID("");
            } else {
                endPoint.setUID(params.getEndPoint().getUid());
            }
            if (TextUtils.isEmpty(params.getEndPoint().getChooseFlag())) {
                endPoint.setChooseFlag("");
            } else {
                endPoint.setChooseFlag(params.getEndPoint().getChooseFlag());
            }
            req.setDestPoint(endPoint.build());
            if (TextUtils.isEmpty(params.getOrderId())) {
                req.setOrderId("");
            } else {
                req.setOrderId(params.getOrderId());
            }
            // Driver id, business type and order stage are copied as is, with no empty-value
            // substitution.
            req.setDriverId(params.getDriverId());
            req.setBizType(params.getBizType());
            req.setOrderStage(params.getOrderStage());
            if (TextUtils.isEmpty(params.getCallerId())) {
                req.setCallerId("");
            } else {
                req.setCallerId(params.getCallerId());
            }
            req.setToken(params.getToken());
            // The timestamp is taken when the request is built, so two calls with equal params
            // still produce different bytes.
            req.setTimestamp(HWSystem.currentTime());
            req.setMapType("didi");
            req.setPassengerId(params.getPassengerId());
            req.setNeedTraffic(params.isNeedTraffic());
            req.setPsgPhone(params.getPassengerPhone());
            // An expected route id of 0 is treated as unset, and the field keeps its protobuf
            // default.
            if (params.getExpectedRouteId() != 0L) {
                req.setExpectedRouteId(params.getExpectedRouteId());
            }
            return req.build().toByteArray();
        }
    }

    /**
     * The callback is dereferenced directly for onResult and onStart, so it must be non-null here.
     * The null checks inside the network callbacks do not cover this path.
     */
    public static void requestRoute(
            com.didi.navi.outer.json.RouteRequestParams params,
            RoutePlanner.RouteCallback callback) {
        byte[] requestData = buildRouteRequestBytes(params);
        if (requestData == null) {
            // Invalid params are reported synchronously, before any network call, and onStart is
            // never invoked in that case.
            callback.onResult(null, "getReqData return null", null);
        } else {
            String url = NaviConfig.url;
            // onStart fires only once a valid request has been built and just before the
            // asynchronous post begins.
            callback.onStart();
            AsyncNetUtils.doPost(url, requestData, new AsyncNetUtils.Callback() {
                @Override
                public void onFailed(int responseCode, Exception exception) {
                    if (callback != null) {
                        // The HTTP response code is passed as the message string, for example 500
                        // becomes "500", with a null route list.
                        callback.onResult(null, responseCode + "", null);
                    }

                }

                @Override
                public void onSuccess(byte[] responseData) {
                    try {
                        // Any exception from parsing or from building the route list lands in the
                        // catch, and its toString() becomes the error message.
                        RouteService.RouteRes res = RouteService.RouteRes.parseFrom(responseData);
                        if (callback != null) {
                            // Success is signalled by an empty message string together with the
                            // parsed list.
                            callback.onResult(RouteRequestHelper.toRouteList(res), "", null);
                        }
                    } catch (Exception e) {
                        if (callback != null) {
                            callback.onResult(null, e.toString(), null);
                        }
                    }

                }
            });
        }
    }

    /**
     * Returns a raw ArrayList by delegating to parseRouteResponse, so callers lose the NaviRoute
     * element type.
     */
    public static ArrayList toRouteList(RouteService.RouteRes routeRes) {
        return parseRouteResponse(routeRes);
    }

    public static ArrayList<NaviRoute> parseRouteResponse(RouteService.RouteRes response) {
        // A null response yields null rather than an empty list.
        if (response != null && response.getGeoList() != null) {
            // ETA and distance go into the constructor; the numeric route id is stored as its
            // decimal string, for example 42 becomes "42".
            CurrentRoute route = new CurrentRoute(response.getEta(), response.getDistance());
            route.setRouteId(String.valueOf(response.getRouteId()));
            route.ret = response.getRet();

            int i;
            // Geometry points are appended in response order, each converted from a protobuf
            // DoublePoint to a LatLng.
            for (i = 0; i < response.getGeoCount(); ++i) {
                Basic.DoublePoint p = response.getGeo(i);
                route.points.add(new LatLng(p.getLat(), p.getLng()));
            }
            // Each traffic item is kept as an object in trafficItems and also flattened into
            // trafficIndexes.
            if (response.getTrafficList() != null && response.getTrafficCount() > 0) {
                for (int i1 = 0; i1 < response.getTrafficCount(); ++i1) {
                    Basic.TrafficItem trafficItem = response.getTraffic(i1);
                    TrafficStatusItem item = new TrafficStatusItem();
                    item.status = trafficItem.getStatus();
                    item.startPoint =
                            new LatLng(trafficItem.getStartPoint().getLat(), trafficItem.getStartPoint().getLng());
                    item.endPoint =
                            new LatLng(trafficItem.getEndPoint().getLat(), trafficItem.getEndPoint().getLng());
                    item.startIndex = trafficItem.getStartIndex();
                    item.endIndex = trafficItem.getEndIndex();
                    route.trafficItems.add(item);
                    // Each item appends three values in the order status, startIndex, endIndex.
                    // For example, status 2 spanning indexes 5 to 9 appends 2, 5, 9.
                    route.trafficIndexes.add(item.status);
                    route.trafficIndexes.add(item.startIndex);
                    route.trafficIndexes.add(item.endIndex);
                }
            }

            ArrayList<NaviRoute> list = new ArrayList<>();
            // The list always holds exactly one route, a RouteInfo wrapping the CurrentRoute built
            // above.
            list.add(new RouteInfo(route));
            return list;
        } else {
            return null;
        }
    }
}
