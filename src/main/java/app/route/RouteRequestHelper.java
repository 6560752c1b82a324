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

/**
 * Builds the protobuf route request, posts it to NaviConfig.url and turns the reply into a
 * one-route list.
 */
public class RouteRequestHelper {
    /**
     * Returns null instead of throwing on incomplete input; requestRoute treats null as a failed
     * request.
     */
    public static byte[] buildRouteRequestBytes(com.didi.navi.outer.json.eednrthdieernuourtnyfhwaakfbtz_2 params) {
        // Required: params, both eednrthdieernuourtnyfhhbzjybni() and
        // eednrthdieernuourtnyfhzxupnu() with a non-empty eednrthdieernuourtnyfhwaakfbtz(), and a
        // non-empty eednrthdieernuourtnyfhhnfgk(), which becomes the token. Any missing one yields
        // null.
        if (params == null
                || params.eednrthdieernuourtnyfhhbzjybni() == null
                || params.eednrthdieernuourtnyfhzxupnu() == null
                || TextUtils.isEmpty(params.eednrthdieernuourtnyfhhbzjybni().eednrthdieernuourtnyfhwaakfbtz())
                || TextUtils.isEmpty(params.eednrthdieernuourtnyfhzxupnu().eednrthdieernuourtnyfhwaakfbtz())
                || TextUtils.isEmpty(params.eednrthdieernuourtnyfhhnfgk())) {
            return null;
        } else {
            RouteService.RouteReq.Builder req = RouteService.RouteReq.newBuilder();
            Basic.DoublePoint.Builder startPoint = Basic.DoublePoint.newBuilder();
            startPoint.setLat(params.eednrthdieernuourtnyfhhbzjybni().eednrthdieernuourtnyfhgjxur());
            startPoint.setLng(params.eednrthdieernuourtnyfhhbzjybni().eednrthdieernuourtnyfhzxupnu());
            startPoint.setName(params.eednrthdieernuourtnyfhhbzjybni().eednrthdieernuourtnyfhwaakfbtz());
            // Protobuf string setters reject null, so optional fields that may be null or empty
            // are written as "" rather than passed through.
            if (TextUtils.isEmpty(params.eednrthdieernuourtnyfhhbzjybni().eednrthdieernuourtnyfhueaej())) {
                startPoint.setUID("");
            } else {
                startPoint.setUID(params.eednrthdieernuourtnyfhhbzjybni().eednrthdieernuourtnyfhueaej());
            }
            if (TextUtils.isEmpty(params.eednrthdieernuourtnyfhhbzjybni().eednrthdieernuourtnyfhwcigpkh())) {
                startPoint.setChooseFlag("");
            } else {
                startPoint.setChooseFlag(params.eednrthdieernuourtnyfhhbzjybni().eednrthdieernuourtnyfhwcigpkh());
            }
            req.setStartPoint(startPoint.build());
            Basic.DoublePoint.Builder endPoint = Basic.DoublePoint.newBuilder();
            endPoint.setLat(params.eednrthdieernuourtnyfhzxupnu().eednrthdieernuourtnyfhgjxur());
            endPoint.setLng(params.eednrthdieernuourtnyfhzxupnu().eednrthdieernuourtnyfhzxupnu());
            endPoint.setName(params.eednrthdieernuourtnyfhzxupnu().eednrthdieernuourtnyfhwaakfbtz());
            if (TextUtils.isEmpty(params.eednrthdieernuourtnyfhzxupnu().eednrthdieernuourtnyfhueaej())) {
                endPoint.setUID("");
            } else {
                endPoint.setUID(params.eednrthdieernuourtnyfhzxupnu().eednrthdieernuourtnyfhueaej());
            }
            if (TextUtils.isEmpty(params.eednrthdieernuourtnyfhzxupnu().eednrthdieernuourtnyfhwcigpkh())) {
                endPoint.setChooseFlag("");
            } else {
                endPoint.setChooseFlag(params.eednrthdieernuourtnyfhzxupnu().eednrthdieernuourtnyfhwcigpkh());
            }
            req.setDestPoint(endPoint.build());
            if (TextUtils.isEmpty(params.eednrthdieernuourtnyfhkdeqm())) {
                req.setOrderId("");
            } else {
                req.setOrderId(params.eednrthdieernuourtnyfhkdeqm());
            }
            req.setDriverId(params.eednrthdieernuourtnyfhwaakfbtz());
            req.setBizType(params.eednrthdieernuourtnyfhwcigpkh());
            req.setOrderStage(params.eednrthdieernuourtnyfhjzyguyb());
            if (TextUtils.isEmpty(params.eednrthdieernuourtnyfhgjxur())) {
                req.setCallerId("");
            } else {
                req.setCallerId(params.eednrthdieernuourtnyfhgjxur());
            }
            req.setToken(params.eednrthdieernuourtnyfhhnfgk());
            // The timestamp is taken when the bytes are built, not when the post is sent.
            req.setTimestamp(HWSystem.currentTime());
            req.setMapType("didi");
            req.setPassengerId(params.eednrthdieernuourtnyfhuxxac());
            req.setNeedTraffic(params.eednrthdieernuourtnyfhgttyiljuf());
            req.setPsgPhone(params.eednrthdieernuourtnyfhmlvtoys());
            // Zero means no expected route id, so the field is written only for non-zero values.
            if (params.eednrthdieernuourtnyfhueaej() != 0L) {
                req.setExpectedRouteId(params.eednrthdieernuourtnyfhueaej());
            }
            return req.build().toByteArray();
        }
    }

    /**
     * Every outcome reaches callback.onResult, with a null route list on failure. onStart fires
     * only once request bytes exist, so the invalid-input path gets onResult without onStart.
     */
    public static void requestRoute(
            com.didi.navi.outer.json.eednrthdieernuourtnyfhwaakfbtz_2 params,
            RoutePlanner.RouteCallback callback) {
        byte[] requestData = buildRouteRequestBytes(params);
        if (requestData == null) {
            callback.onResult(null, "getReqData return null", null);
        } else {
            String url = NaviConfig.url;
            callback.onStart();
            AsyncNetUtils.doPost(url, requestData, new AsyncNetUtils.Callback() {
                @Override
                public void onFailed(int responseCode, Exception exception) {
                    if (callback != null) {
                        // The HTTP response code becomes the message string, e.g. a 500 yields
                        // "500".
                        callback.onResult(null, responseCode + "", null);
                    }

                }

                @Override
                public void onSuccess(byte[] responseData) {
                    // Parse or conversion failures are reported as e.toString() rather than thrown
                    // out of the network callback.
                    try {
                        RouteService.RouteRes res = RouteService.RouteRes.parseFrom(responseData);
                        if (callback != null) {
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

    public static ArrayList toRouteList(RouteService.RouteRes routeRes) {
        return parseRouteResponse(routeRes);
    }

    /**
     * Returns null for a null response; otherwise always a list holding exactly one RouteInfo.
     */
    public static ArrayList<NaviRoute> parseRouteResponse(RouteService.RouteRes response) {
        if (response != null && response.getGeoList() != null) {
            CurrentRoute route = new CurrentRoute(response.getEta(), response.getDistance());
            // The numeric route id is kept in its decimal string form.
            route.setRouteId(String.valueOf(response.getRouteId()));
            route.ret = response.getRet();

            int i;
            // Geo points are appended in response order.
            for (i = 0; i < response.getGeoCount(); ++i) {
                Basic.DoublePoint p = response.getGeo(i);
                route.points.add(new LatLng(p.getLat(), p.getLng()));
            }
            // With no traffic items both trafficItems and trafficIndexes stay as the constructor
            // left them.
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
                    // trafficIndexes is a flat list of triples (status, startIndex, endIndex), one
                    // per traffic item. Two items give six entries, [s0, a0, b0, s1, a1, b1], so
                    // readers must step by three.
                    route.trafficIndexes.add(item.status);
                    route.trafficIndexes.add(item.startIndex);
                    route.trafficIndexes.add(item.endIndex);
                }
            }

            ArrayList<NaviRoute> list = new ArrayList<>();
            list.add(new RouteInfo(route));
            return list;
        } else {
            return null;
        }
    }
}
